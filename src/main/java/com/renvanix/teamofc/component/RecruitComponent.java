/*
 * Declares one injection entry point, for RecruitActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.recruit.RecruitActivity;

/**
 * 添加招聘
 */
public interface RecruitComponent {
    void inject(RecruitActivity recruitActivity);
}
