/*
 * Defines the contract for injecting dependencies into a MedicalCareChildActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.medical.MedicalCareChildActivity;

public interface MedicalCareChildComponent {
    void inject(MedicalCareChildActivity activity);
}
