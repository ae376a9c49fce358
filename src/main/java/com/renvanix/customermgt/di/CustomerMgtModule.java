/*
 * Stores the IndexCustomerContract view passed in at construction and provides it, plus the
 * CustomerMgtModel as the contract's Model, to the factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.model.CustomerMgtModel;

public class CustomerMgtModule {

    private IndexCustomerContract.View view;

    public CustomerMgtModule(IndexCustomerContract.View view) {
        this.view = view;
    }

    IndexCustomerContract.View provideView() {
        return this.view;
    }

    /**
     * The argument is returned unchanged, only retyped as the Model.
     */
    IndexCustomerContract.Model providePresenter(CustomerMgtModel model) {
        return model;
    }


}
