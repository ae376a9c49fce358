/*
 * Declares one method that injects dependencies into a PayNowActivity instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.PayNowActivity;

/**
 * 现在支付页面
 */
public interface PayNowComponent {
    void inject(PayNowActivity activity);
}
