package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.model.AddCustomerDetatilModel;

/**
 * Keeps the view given at construction. A null view is only rejected later, by
 * AddCustomerDetailViewFactory.
 */
public class AddCustomerDetailModule {

    private CreateCustomerContract.View2 view;

    public AddCustomerDetailModule(CreateCustomerContract.View2 view) {
        this.view = view;
    }

    CreateCustomerContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged as the contract's Model2.
     */
    CreateCustomerContract.Model2 providePresenter(AddCustomerDetatilModel model) {
        return model;
    }


}
