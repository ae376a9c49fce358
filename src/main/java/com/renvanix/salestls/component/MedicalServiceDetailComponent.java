/*
 * Declares injection for MedicalServiceDetatilActivity, plus a builder contract that takes a
 * MedicalServiceDetailContract view and the app component before building.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.MedicalServiceDetailContract;
import com.renvanix.salestls.mvp.ui.activity.medical.MedicalServiceDetatilActivity;
import com.jess.arms.di.component.AppComponent;

public interface MedicalServiceDetailComponent {

    void inject(MedicalServiceDetatilActivity medicalServiceDetatilActivity);

    /**
     * Each setter returns a Builder, so calls can chain, ending with build(), which returns the
     * component.
     */
    public interface Builder {
        public MedicalServiceDetailComponent.Builder view(MedicalServiceDetailContract.View view);

        public MedicalServiceDetailComponent.Builder appComponent(AppComponent appComponent);

        public MedicalServiceDetailComponent build();
    }
}
