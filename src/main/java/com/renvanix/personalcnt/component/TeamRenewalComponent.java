/*
 * Declares one method that injects dependencies into a TeamRenewalActivityActivity instance it
 * receives.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.TeamRenewalActivityActivity;

public interface TeamRenewalComponent {
    void inject(TeamRenewalActivityActivity activity);
}
