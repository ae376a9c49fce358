/*
 * Declares one injection entry point, for MemberInfoActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.structure.MemberInfoActivity;

/**
 * 团队成员信息
 */
public interface MemberInfoComponent {
    void inject(MemberInfoActivity memberInfo);
}
