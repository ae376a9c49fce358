/*
 * Declares one method that injects dependencies into an OccupationAuthActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.auth.OccupationAuthActivity;

public interface OccupationAuthComponent {
    void inject(OccupationAuthActivity activity);
}
