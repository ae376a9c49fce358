/*
 * Declares one method that injects dependencies into a PersonalCenterActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.PersonalCenterActivity;

public interface PersonalCenterComponent {
    void inject(PersonalCenterActivity activity);
}
