/*
 * Stores the PosterUserCodeContract.View from its constructor and gives factories in this package
 * package-private access to it and to a pass-through model method.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditOldPoterActivityModel;

public class EditOldPoterActivityModule {

    private com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View view;

    public EditOldPoterActivityModule(com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View getView() {return this.view;}

    /**
     * Retypes the argument without change or check.
     */
    com.renvanix.salestls.mvp.contract.PosterUserCodeContract.Model provideModel(EditOldPoterActivityModel model) {
        return model;
    }
}
