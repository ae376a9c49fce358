/*
 * Keeps the EmptyContract.View handed to its constructor and offers it, plus a model pass-through,
 * to factories in this package via package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditDownPoterActivityActivityModel;

public class EditDownPoterActivityModule {

    /**
     * Set only in the constructor, so every getView call returns that same reference.
     */
    private com.renvanix.salestls.mvp.contract.EmptyContract.View view;

    public EditDownPoterActivityModule(com.renvanix.salestls.mvp.contract.EmptyContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.EmptyContract.View getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as EmptyContract.Model.
     */
    com.renvanix.salestls.mvp.contract.EmptyContract.Model provideModel(EditDownPoterActivityActivityModel model) {
        return model;
    }
}
