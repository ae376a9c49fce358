/*
 * Declares the single injection entry point for DayCalendarFragment.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.DayCalendarFragment;

/**
 * 按天分类Calendar注入器
 */
public interface DayCalendarComponent {

    void inject(DayCalendarFragment calendarFragment);
}
