/*
 * Declares a single inject method that receives the AddReportActivity screen; no builder or other
 * members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.report.AddReportActivity;

/**
 * ================================================
 * Component: 发布周记月报
 *
 * <p>
 * ================================================
 */
public interface AddReportComponent {
    void inject(AddReportActivity activity);
}
