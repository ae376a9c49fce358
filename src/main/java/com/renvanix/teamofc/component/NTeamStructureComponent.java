/*
 * Declares the single injection entry point for NTeamStructtureActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.NTeamStructtureActivity;

/**
 * 修改成员
 */
public interface NTeamStructureComponent {
    void inject(NTeamStructtureActivity nTeamStructtureActivity);
}
