package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductLibraryListModel;

/**
 * Holds the product list screen as the view and binds its model.
 */
public class ProductLibraryListModule {

    private com.renvanix.salestls.mvp.contract.SubItemsContract.View view;

    public ProductLibraryListModule(com.renvanix.salestls.mvp.contract.SubItemsContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.SubItemsContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.SubItemsContract.Model provideModel(ProductLibraryListModel model) {
        return model;
    }
}
