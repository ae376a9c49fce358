package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.MedicalCareItemModel;

/**
 * Holds a health-care article list fragment as the view and binds its model.
 */
public class MedicalCareItemModule {

    private com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View view;

    public MedicalCareItemModule(com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.MedicalCareDataContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.MedicalCareDataContract.Model provideModel(MedicalCareItemModel model) {
        return model;
    }
}
