/*
 * Holds the CustomerListContract view from its constructor and supplies it, plus the concrete
 * model, to CustomerListComponent's factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.model.MIneCustomerListModel;

public class CustomerListModule {

    private CustomerListContract.View view;

    public CustomerListModule(CustomerListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor argument as is, so the component's view provider always yields this
     * one view.
     */
    CustomerListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged as the contract's Model.
     */
    CustomerListContract.Model providePresenter(MIneCustomerListModel model) {
        return model;
    }

}
