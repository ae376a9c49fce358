/*
 * Defines the contract for injecting dependencies into a MedicalCareItemFragment.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.fragment.MedicalCareItemFragment;

public interface MedicalCareItemComponent {
    void inject(MedicalCareItemFragment medicalCareItemFragment);
}
