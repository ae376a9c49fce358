package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductLibraryListModel;

/**
 * Holds the product list screen as the view and binds its model.
 */
public class ProductLibraryListModule {

    private com.renvanix.salestls.mvp.contract.SubItemsContract.View2 view;

    public ProductLibraryListModule(com.renvanix.salestls.mvp.contract.SubItemsContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.SubItemsContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.SubItemsContract.Model2 provideModel(ProductLibraryListModel model) {
        return model;
    }
}
