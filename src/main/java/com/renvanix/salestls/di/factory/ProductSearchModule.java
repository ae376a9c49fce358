package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductSearchModel;

/**
 * Holds the product search screen as the view and binds its model.
 */
public class ProductSearchModule {

    private com.renvanix.salestls.mvp.contract.CompanyContract.View view;

    public ProductSearchModule(com.renvanix.salestls.mvp.contract.CompanyContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.CompanyContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.CompanyContract.Model provideModel(ProductSearchModel model) {
        return model;
    }
}
