/*
 * Declares one method that injects dependencies into a SecuritySettingActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.system.SecuritySettingActivity;

public interface SecuritySettingComponent {
    void inject(SecuritySettingActivity activity);
}
