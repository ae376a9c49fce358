/*
 * Defines the contract for injecting dependencies into a SpecialCarMainActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.car.SpecialCarMainActivity;

public interface SpecialCarMainComponent {
    void inject(SpecialCarMainActivity specialCarMainActivity);
}
