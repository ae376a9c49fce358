/*
 * Keeps the certificate-list view given at construction and exposes it and a model by contract
 * type.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CertListContract;
import com.renvanix.teamkit.mvp.model.MainModel;

public class MainModule {
    private CertListContract.CertListView view;


    public MainModule(CertListContract.CertListView view) {
        this.view = view;
    }


    CertListContract.CertListView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged as the contract type.
     */
    CertListContract.CertListModel provideModel(MainModel model) {
        return model;
    }



}
