/*
 * Declares a single inject method that receives the AddScheduleActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.schedule.AddScheduleActivity;

public interface AddScheduleComponent {
    void inject(AddScheduleActivity activity);
}
