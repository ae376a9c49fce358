/*
 * Declares one injection entry point, for EditorialTeamActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.EditorialTeamActivity;

/**
 * 编辑团队
 */
public interface EditorialTeamComponent {
    void inject(EditorialTeamActivity EditorialTeam);
}
