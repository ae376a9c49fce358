/*
 * Declares a single inject method that receives the AttendanceStatisticsActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.promise.AttendanceStatisticsActivity;

public interface AttendanceStatisticsComponent {
    void inject(AttendanceStatisticsActivity activity);
}
