package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.ChoicePaymentActivity;

/**
 * What ChoicePaymentDaggerComponent's builder hands back: injects the payment-channel screen.
 */
public interface ChoicePaymentActivityInjector {
    void inject(ChoicePaymentActivity activity);
}
