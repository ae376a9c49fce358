/*
 * Keeps the MedicalCareTitleContract.View from its constructor and offers it, with a pass-through
 * that retypes a MedicalCareChildModel as MedicalCareTitleContract.Model, through package-private
 * methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.MedicalCareChildModel;

public class MedicalCareChildModule {

    /**
     * Set only by the constructor, null included.
     */
    private com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View view;

    public MedicalCareChildModule(com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.Model provideModel(MedicalCareChildModel model) {
        return model;
    }
}
