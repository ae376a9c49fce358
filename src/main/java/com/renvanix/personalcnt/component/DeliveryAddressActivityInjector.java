package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.appointments.DeliveryAddressActivity;

/**
 * What the component's builder hands back: injects the DeliveryAddressActivity screen.
 */
public interface DeliveryAddressActivityInjector {
    void inject(DeliveryAddressActivity activity);
}
