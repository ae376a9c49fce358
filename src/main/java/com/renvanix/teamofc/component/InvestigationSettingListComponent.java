/*
 * Declares the single injection entry point for InvestigationSettingListActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.investigation.InvestigationSettingListActivity;

/**
 * 问卷设置
 */
public interface InvestigationSettingListComponent {
    void inject(InvestigationSettingListActivity InvestigationSettingList);
}
