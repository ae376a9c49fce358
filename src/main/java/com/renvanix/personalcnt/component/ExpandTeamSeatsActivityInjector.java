package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.ExpandTeamSeatsActivity;

/**
 * What the component's builder hands back: injects the ExpandTeamSeatsActivity screen.
 */
public interface ExpandTeamSeatsActivityInjector {
    void inject(ExpandTeamSeatsActivity activity);
}
