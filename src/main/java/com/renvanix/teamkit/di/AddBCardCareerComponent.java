/*
 * Declares a single member-injection method for AddBCardCareerActivity.
 */
package com.renvanix.teamkit.di;

import com.renvanix.teamkit.mvp.ui.activity.AddBCardCareerActivity;

public interface AddBCardCareerComponent {
    void inject(AddBCardCareerActivity activity);
}
