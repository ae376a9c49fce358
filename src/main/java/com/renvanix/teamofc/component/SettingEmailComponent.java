/*
 * Declares a single inject method that receives the SettingEmailActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.investigation.SettingEmailActivity;

public interface SettingEmailComponent {
    void inject(SettingEmailActivity activity);
}
