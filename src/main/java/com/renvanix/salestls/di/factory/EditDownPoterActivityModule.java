package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditDownPoterActivityActivityModel;

/**
 * Carries the EmptyContract view from construction to EditDownPoterActivityViewFactory.
 */
public class EditDownPoterActivityModule {

    private com.renvanix.salestls.mvp.contract.EmptyContract.View2 view;

    public EditDownPoterActivityModule(com.renvanix.salestls.mvp.contract.EmptyContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.EmptyContract.View2 getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as EmptyContract.Model2.
     */
    com.renvanix.salestls.mvp.contract.EmptyContract.Model2 provideModel(EditDownPoterActivityActivityModel model) {
        return model;
    }
}
