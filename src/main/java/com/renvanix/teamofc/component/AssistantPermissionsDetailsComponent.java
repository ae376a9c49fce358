/*
 * Declares a single inject method that receives the AssistantPermissionsDetailsActivity screen,
 * with nothing else declared.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.assistant.AssistantPermissionsDetailsActivity;

public interface AssistantPermissionsDetailsComponent {
    void inject(AssistantPermissionsDetailsActivity activity);
}
