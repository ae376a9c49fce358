/*
 * Declares two inject overloads, one taking AddCultureActivity and one taking AddRecruitActivity,
 * so one component type covers both screens.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.culture.AddCultureActivity;
import com.renvanix.teamofc.mvp.ui.activity.recruit.AddRecruitActivity;

public interface AddCultureRecruitComponent {
    void inject(AddCultureActivity activity);
    void inject(AddRecruitActivity activity);
}
