/*
 * Declares the one injection point that fills in an AddAssistantActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.assistant.AddAssistantActivity;

public interface AddAssistantComponent {
    void inject(AddAssistantActivity activity);
}
