/*
 * Declares a single member-injection method for AddBCardHonorActivity.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.ui.activity.AddBCardHonorActivity;

public interface AddBCardHonorComponent {
    void inject(AddBCardHonorActivity activity);
}
