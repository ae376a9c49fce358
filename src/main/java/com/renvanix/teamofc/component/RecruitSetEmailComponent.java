/*
 * Declares the single injection entry point for RecruitSettomgEmailActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.recruit.RecruitSettomgEmailActivity;

/**
 * 招聘设置员工邮箱信息
 */
public interface RecruitSetEmailComponent {
    void inject(RecruitSettomgEmailActivity recruitSettomgEmailActivity);
}
