package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductSearchModel;

/**
 * Holds the product search screen as the view and binds its model.
 */
public class ProductSearchModule {

    private com.renvanix.salestls.mvp.contract.CompanyContract.View2 view;

    public ProductSearchModule(com.renvanix.salestls.mvp.contract.CompanyContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.CompanyContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.CompanyContract.Model2 provideModel(ProductSearchModel model) {
        return model;
    }
}
