package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.TeamOfManagerActivity;

public interface TeamOfManagerComponent {
    /**
     * Takes TeamOfManagerActivity, whatever the parameter name says, and fills its members.
     */
    void inject(TeamOfManagerActivity workBenchFragment);
}
