/*
 * Declares injection entry points for the follow-up record activity and fragment, with one
 * overload each.
 */
package com.renvanix.customermgt.component;

import com.renvanix.customermgt.mvp.ui.activity.FollowUpRecordActivity;
import com.renvanix.customermgt.mvp.ui.fragment.FollowUpRecordFragment;

public interface FollowUpRecordInjector {
    void inject(FollowUpRecordActivity followUpRecordActivity);
    void inject(FollowUpRecordFragment followUpRecordFragment);
}
