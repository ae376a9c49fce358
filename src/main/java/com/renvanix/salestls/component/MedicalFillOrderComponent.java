/*
 * Declares injection for MedicalFillOrderActivity, plus a builder contract whose view comes from
 * MedicalOrderContract and whose other input is the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.MedicalOrderContract;
import com.renvanix.salestls.mvp.ui.activity.order.MedicalFillOrderActivity;
import com.jess.arms.di.component.AppComponent;

public interface MedicalFillOrderComponent {

    void inject(MedicalFillOrderActivity medicalFillOrderActivity);

    /**
     * Both setters return a Builder, so the calls chain before build() yields the component.
     */
    public interface Builder {
        public MedicalFillOrderComponent.Builder view(MedicalOrderContract.View view);

        public MedicalFillOrderComponent.Builder appComponent(AppComponent appComponent);

        public MedicalFillOrderComponent build();
    }
}
