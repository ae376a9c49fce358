package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductShareModel;

/**
 * Holds the comparison report screen as the view and binds its model.
 */
public class ProductShareModule {

    private com.renvanix.salestls.mvp.contract.ProductShareContract.View view;

    public ProductShareModule(com.renvanix.salestls.mvp.contract.ProductShareContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ProductShareContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.ProductShareContract.Model provideModel(ProductShareModel model) {
        return model;
    }
}
