/*
 * Declares one method that injects dependencies into a MyAppointmentHistoricalOrderActivity
 * instance passed by the caller.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.activity.appointments.MyAppointmentHistoricalOrderActivity;

public interface MyAppointmentHistoricalOrderComponent {
    void inject(MyAppointmentHistoricalOrderActivity activity);
}
