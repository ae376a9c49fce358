/*
 * Declares a single member-injection method for MainTabActivity.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.ui.activity.MainTabActivity;

public interface MainTabComponent {
    void inject(MainTabActivity activity);
}
