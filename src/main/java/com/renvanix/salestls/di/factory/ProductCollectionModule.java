/*
 * Keeps the UserCollectionContract.View given to the constructor and hands it out through
 * getView(). provideModel() passes a ProductCollectionModel straight through as the contract's
 * Model; the two factories in this package call both methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductCollectionModel;

/**
 * Holds the favourite products fragment as the view and binds its model.
 */
public class ProductCollectionModule {

    private com.renvanix.salestls.mvp.contract.UserCollectionContract.View view;

    public ProductCollectionModule(com.renvanix.salestls.mvp.contract.UserCollectionContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.UserCollectionContract.View getView() {return this.view;}

    /**
     * Returns the argument unchanged, so a null model comes back as null and is rejected only by
     * the calling factory's null check.
     */
    com.renvanix.salestls.mvp.contract.UserCollectionContract.Model provideModel(ProductCollectionModel model) {
        return model;
    }
}
