package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.model.CustomerMgtModel;

/**
 * Holds the view passed in. A null view is rejected only later, by CustomerMgtViewFactory.
 */
public class CustomerMgtModule {

    private IndexCustomerContract.View2 view;

    public CustomerMgtModule(IndexCustomerContract.View2 view) {
        this.view = view;
    }

    IndexCustomerContract.View2 provideView() {
        return this.view;
    }

    IndexCustomerContract.Model2 providePresenter(CustomerMgtModel model) {
        return model;
    }


}
