/*
 * Declares the single injection entry point for MatterCalendarFragment.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MatterCalendarFragment;

/**
 * 按事项分类Calendar注入器
 */
public interface MatterCalendarComponent {
    void inject(MatterCalendarFragment calendarFragment);
}
