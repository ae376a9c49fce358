/*
 * Declares the single injection entry point that CommissionDaggerComponent implements for
 * ExtractApplyActivity.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.appointments.ExtractApplyActivity;

/**
 * description 申请提取佣金
 */
public interface ExtractApplyComponent {
    void inject(ExtractApplyActivity activity);
}
