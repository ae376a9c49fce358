/*
 * Declares injection for MedicalServiceActivity, plus a builder contract that takes a NoOpContract
 * view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.NoOpContract;
import com.renvanix.salestls.mvp.ui.activity.medical.MedicalServiceActivity;
import com.jess.arms.di.component.AppComponent;

public interface MedicalServiceComponent {

    void inject(MedicalServiceActivity medicalServiceActivity);

    /**
     * Setters return a Builder, so view and appComponent can be chained before build().
     */
    public interface Builder {
        public MedicalServiceComponent.Builder view(NoOpContract.View view);

        public MedicalServiceComponent.Builder appComponent(AppComponent appComponent);

        public MedicalServiceComponent build();
    }
}
