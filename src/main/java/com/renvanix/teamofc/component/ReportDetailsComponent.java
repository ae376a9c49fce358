/*
 * Declares the single injection entry point for ReportDetatilsActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.report.ReportDetatilsActivity;

/**
 * 团队日报详情
 */
public interface ReportDetailsComponent {
    void inject(ReportDetatilsActivity reportDatatilsActivity);
}
