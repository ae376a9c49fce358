package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductLibraryModel;

/**
 * Holds the product library screen as the view and binds its model.
 */
public class ProductLibraryModule {

    private com.renvanix.salestls.mvp.contract.StubContract.View view;

    public ProductLibraryModule(com.renvanix.salestls.mvp.contract.StubContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.StubContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.StubContract.Model provideModel(ProductLibraryModel model) {
        return model;
    }
}
