/*
 * Declares one method that injects dependencies into a PaySuccessActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.PaySuccessActivity;

/**
 * 支付成功
 */
public interface PaySuccessComponent {
    void inject(PaySuccessActivity activity);
}
