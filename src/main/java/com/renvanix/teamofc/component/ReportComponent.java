/*
 * Declares one injection entry point, for ReportFragment.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.ReportFragment;

/**
 * 日/周/月报告注入器
 */
public interface ReportComponent {

    void inject(ReportFragment reportFragment);
}
