/*
 * Declares two injection entry points on one component, one for ScheduleFragment and one for
 * ScheduleBackupsActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleBackupsActivity;
import com.renvanix.teamofc.mvp.ui.activity.schedule.ScheduleFragment;

/**
 *  <p><b> * 功能简述：Schedule子界面注入器 </>
 */
public interface ScheduleComponent {

    void injectFragment(ScheduleFragment scheduleFragment);

    void injectBackups(ScheduleBackupsActivity scheduleBackupsActivity);
}
