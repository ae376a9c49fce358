/*
 * Declares a single member-injection method for UserActivity.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.ui.activity.UserActivity;

public interface UserComponent {
    void inject(UserActivity activity);
}
