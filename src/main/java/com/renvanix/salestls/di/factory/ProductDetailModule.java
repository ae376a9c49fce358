/*
 * Stores a ProductDetailContract.View from the constructor for getView() and maps a
 * ProductDetatilModel to the contract's Model without any change. Both methods are package-private
 * and are called by the factories in this package.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductDetatilModel;

/**
 * Holds the product detail screen as the view and binds its model.
 */
public class ProductDetailModule {

    private com.renvanix.salestls.mvp.contract.ProductDetailContract.View view;

    public ProductDetailModule(com.renvanix.salestls.mvp.contract.ProductDetailContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ProductDetailContract.View getView() {return this.view;}

    /**
     * Identity pass-through: a null argument comes back as null.
     */
    com.renvanix.salestls.mvp.contract.ProductDetailContract.Model provideModel(ProductDetatilModel model) {
        return model;
    }
}
