/*
 * Declares one method that injects dependencies into a TipsActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.TipsActivity;

public interface TipsComponent {
    void inject(TipsActivity activity);
}
