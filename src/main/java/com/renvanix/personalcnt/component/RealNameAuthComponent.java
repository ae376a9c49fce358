/*
 * Declares one method that injects dependencies into a RealNameAuthActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.auth.RealNameAuthActivity;

public interface RealNameAuthComponent {
    void inject(RealNameAuthActivity activity);
}
