/*
 * Declares one method that injects dependencies into a SystemNoticeActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.SystemNoticeActivity;

public interface SystemNoticeComponent {
    void inject(SystemNoticeActivity activity);
}
