/*
 * Declares injection for MedicalCategoryFragment, plus a builder contract that takes a
 * MedicalCategoryContract view and the app component.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.contract.MedicalCategoryContract;
import com.renvanix.salestls.mvp.ui.fragment.MedicalCategoryFragment;
import com.jess.arms.di.component.AppComponent;

public interface MedicalCategoryComponent {

    void inject(MedicalCategoryFragment medicalCategoryFragment);

    /**
     * The unqualified Builder return type resolves to this nested interface, so the setters chain.
     */
    public interface Builder {
        public Builder view(MedicalCategoryContract.View view);
        public Builder appComponent(AppComponent appComponent);
        public MedicalCategoryComponent build();
    }
}
