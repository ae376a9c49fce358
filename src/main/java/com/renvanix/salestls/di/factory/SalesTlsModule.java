/*
 * Stores a SalesTlsContract.View for getView() and passes a SalesTlsModel through unchanged as the
 * contract's Model. Both package-private methods are called by the factories in this package.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.SalesTlsModel;

/**
 * Holds the sales-module home as the view and binds its model.
 */
public class SalesTlsModule {

    private com.renvanix.salestls.mvp.contract.SalesTlsContract.View view;

    public SalesTlsModule(com.renvanix.salestls.mvp.contract.SalesTlsContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.SalesTlsContract.View getView() {return this.view;}

    /**
     * Returns its argument as is, so a null model is returned as null.
     */
    com.renvanix.salestls.mvp.contract.SalesTlsContract.Model provideModel(SalesTlsModel model) {
        return model;
    }
}
