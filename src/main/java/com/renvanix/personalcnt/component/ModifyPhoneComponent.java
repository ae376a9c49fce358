/*
 * Declares one method that injects dependencies into a ModifyPhoneActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.system.ModifyPhoneActivity;

public interface ModifyPhoneComponent {
    void inject(ModifyPhoneActivity activity);
}
