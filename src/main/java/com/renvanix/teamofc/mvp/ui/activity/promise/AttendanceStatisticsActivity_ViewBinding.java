/*
 * Binds the views of AttendanceStatisticsActivity by id and clears them again on unbind. The
 * constructor looks up twelve views in the source layout, including the title bar, the circular
 * progress, the text rows, the breakdown panel and the finished icon, and assigns each to the
 * activity's matching field. unbind drops the target reference and nulls every field, so no view
 * outlives the activity.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.circleprogresslibrary.CircleProgress;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {

    private AttendanceStatisticsActivity target;

    @UiThread
    public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent from the layout or the view is of another type.
        // The quoted field name in the message identifies which binding failed.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
        target.myCircleProgress = Utils.findRequiredViewAsType(source, R.id.myCircleProgress, "field 'myCircleProgress'", CircleProgress.class);
        target.tvPromiseCall = Utils.findRequiredViewAsType(source, R.id.tv_promise_call, "field 'tvPromiseCall'", TextView.class);
        target.tvPromiseTip = Utils.findRequiredViewAsType(source, R.id.tv_promise_tip, "field 'tvPromiseTip'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvWatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_watch_info, "field 'tvWatchInfo'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceStatisticsActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated call fails at the
        // check above instead of touching the activity again.
        this.target = null;

        target.titleBar = null;
        target.myCircleProgress = null;
        target.tvPromiseCall = null;
        target.tvPromiseTip = null;
        target.tvTitle = null;
        target.tvWatchInfo = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.llContent = null;
        target.ivOver = null;
    }
}
