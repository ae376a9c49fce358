/*
 * Declares one method that injects dependencies into a RecommendFriendActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.system.RecommendFriendActivity;

public interface RecommendFriendComponent {
    void inject(RecommendFriendActivity activity);
}
