package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductContrastModel;

/**
 * Holds a product list fragment (compare tab or my products) as the view and binds its model.
 */
public class ProductContrastModule {

    private com.renvanix.salestls.mvp.contract.ProductSearchContract.View view;

    public ProductContrastModule(com.renvanix.salestls.mvp.contract.ProductSearchContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ProductSearchContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.ProductSearchContract.Model provideModel(ProductContrastModel model) {
        return model;
    }
}
