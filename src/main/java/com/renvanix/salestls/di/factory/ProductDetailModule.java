package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductDetatilModel;

/**
 * Holds the product detail screen as the view and binds its model.
 */
public class ProductDetailModule {

    private com.renvanix.salestls.mvp.contract.ProductDetailContract.View2 view;

    public ProductDetailModule(com.renvanix.salestls.mvp.contract.ProductDetailContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ProductDetailContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.ProductDetailContract.Model2 provideModel(ProductDetatilModel model) {
        return model;
    }
}
