/*
 * Declares one injection entry point, for TeamOfManagerActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.TeamOfManagerActivity;

public interface TeamOfManagerComponent {
    void inject(TeamOfManagerActivity activity);
}
