/*
 * Declares injection for MedicalMainActivity, plus a builder contract that takes a
 * MedicalMainTypeContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.MedicalMainTypeContract;
import com.renvanix.salestls.mvp.ui.activity.medical.MedicalMainActivity;
import com.jess.arms.di.component.AppComponent;

public interface MedicalMainComponent {
    void inject(MedicalMainActivity activity);

    /**
     * Unqualified Builder here means this nested interface, so the setters chain.
     */
    public interface Builder {
        public Builder view(MedicalMainTypeContract.View view);
        public Builder appComponent(AppComponent appComponent);
        public MedicalMainComponent build();
    }
}
