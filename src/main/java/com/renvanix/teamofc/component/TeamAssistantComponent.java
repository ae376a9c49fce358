/*
 * Declares a single inject method that receives the TeamAssistantActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.assistant.TeamAssistantActivity;

public interface TeamAssistantComponent {
    void inject(TeamAssistantActivity activity);
}
