/*
 * Declares the one method that injects dependencies into a LocationSelectionActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.car.LocationSelectionActivity;

public interface LocationSelectionComponent {

    void inject(LocationSelectionActivity locationSelectionActivity);

}
