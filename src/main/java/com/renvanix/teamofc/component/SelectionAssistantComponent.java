/*
 * Declares a single inject method that receives the SelectionAssistantActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.assistant.SelectionAssistantActivity;

public interface SelectionAssistantComponent {
    void inject(SelectionAssistantActivity activity);
}
