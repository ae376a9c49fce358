/*
 * Holds the view passed at construction and supplies it, together with the concrete model, to the
 * factories in this package.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.model.AddCustomerDetatilModel;

public class AddCustomerDetailModule {

    private CreateCustomerContract.View view;

    public AddCustomerDetailModule(CreateCustomerContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view on every call. A null view passes through here and is
     * rejected by AddCustomerDetailViewFactory.
     */
    CreateCustomerContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged as the contract's Model.
     */
    CreateCustomerContract.Model providePresenter(AddCustomerDetatilModel model) {
        return model;
    }


}
