/*
 * Declares one method that injects dependencies into a MyAppointmentFragment instance.
 */
package com.renvanix.personalcnt.component;

import com.renvanix.personalcnt.mvp.ui.fragment.MyAppointmentFragment;

public interface MyAppointmentFragmentComponent {
    void inject(MyAppointmentFragment fragment);
}
