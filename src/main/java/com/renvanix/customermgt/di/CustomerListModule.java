package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.model.MIneCustomerListModel;

/**
 * Holds the view passed in. A null view is rejected only later, by CustomerListViewFactory.
 */
public class CustomerListModule {

    private CustomerListContract.View2 view;

    public CustomerListModule(CustomerListContract.View2 view) {
        this.view = view;
    }

    CustomerListContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged as the contract's Model2.
     */
    CustomerListContract.Model2 providePresenter(MIneCustomerListModel model) {
        return model;
    }

}
