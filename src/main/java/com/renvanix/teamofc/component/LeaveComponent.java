/*
 * Declares one injection entry point, for LeaveActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.promise.LeaveActivity;

/**
 * 申请请假
 */
public interface LeaveComponent {
    void inject(LeaveActivity Leave);
}
