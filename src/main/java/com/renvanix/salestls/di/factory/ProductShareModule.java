package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductShareModel;

/**
 * Holds the comparison report screen as the view and binds its model.
 */
public class ProductShareModule {

    private com.renvanix.salestls.mvp.contract.ProductShareContract.View2 view;

    public ProductShareModule(com.renvanix.salestls.mvp.contract.ProductShareContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ProductShareContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.ProductShareContract.Model2 provideModel(ProductShareModel model) {
        return model;
    }
}
