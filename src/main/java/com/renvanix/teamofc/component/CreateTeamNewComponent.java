package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.CreateTeamNewActivity;

/**
 * Injection entry for CreateTeamNewActivity; DaggerCreateTeamNewComponent implements it.
 */
public interface CreateTeamNewComponent {
    void inject(CreateTeamNewActivity activity);
}
