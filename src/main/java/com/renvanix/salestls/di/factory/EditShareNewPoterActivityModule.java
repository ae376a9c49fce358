/*
 * Keeps the UserCodeContract.View from its constructor and lets factories in this package read it,
 * and retype the model, through package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditShareNewPoterActivityModel;

public class EditShareNewPoterActivityModule {

    /**
     * Only the constructor assigns this, so getView returns that argument, null included.
     */
    private com.renvanix.salestls.mvp.contract.UserCodeContract.View view;

    public EditShareNewPoterActivityModule(com.renvanix.salestls.mvp.contract.UserCodeContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.UserCodeContract.View getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as UserCodeContract.Model.
     */
    com.renvanix.salestls.mvp.contract.UserCodeContract.Model provideModel(EditShareNewPoterActivityModel model) {
        return model;
    }
}
