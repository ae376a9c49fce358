/*
 * Declares one method that injects dependencies into a NoticeDetailsActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.NoticeDetailsActivity;

public interface NoticeDetailsComponent {
    void inject(NoticeDetailsActivity activity);
}
