/*
 * Declares a single inject method that receives the SearchTeamStructtureActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.SearchTeamStructtureActivity;

public interface SearchTeamStructureComponent {
    void inject(SearchTeamStructtureActivity activity);
}
