/*
 * Declares a single inject method that receives the TeamCultureDetailActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.culture.TeamCultureDetailActivity;

public interface TeamCultureDetailComponent {
    void inject(TeamCultureDetailActivity activity);
}
