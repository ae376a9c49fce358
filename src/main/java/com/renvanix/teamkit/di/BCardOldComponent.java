/*
 * Declares a single member-injection method for BCardOldActivity.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.ui.activity.BCardOldActivity;

public interface BCardOldComponent {
    void inject(BCardOldActivity activity);
}
