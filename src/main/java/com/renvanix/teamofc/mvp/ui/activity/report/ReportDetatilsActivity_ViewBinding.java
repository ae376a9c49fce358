/*
 * Connects the activity's view fields to the inflated layout and later releases them. The
 * constructor finds each required view in source by id, casts it and stores it in the matching
 * field of target. unbind nulls every field and forgets the target, so a second call throws
 * IllegalStateException. These ids come from the module's R, while the activity's annotations use
 * R2.
 */
package com.renvanix.teamofc.mvp.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReportDetatilsActivity_ViewBinding implements Unbinder {
    private ReportDetatilsActivity target;

    @UiThread
    public ReportDetatilsActivity_ViewBinding(ReportDetatilsActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the description, so a missing or wrongly typed view
        // reports which field failed.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOneSmall = Utils.findRequiredViewAsType(source, R.id.tv_one_small, "field 'tvOneSmall'", TextView.class);
        target.tvOneContent = Utils.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
        target.tvTwoSmall = Utils.findRequiredViewAsType(source, R.id.tv_two_small, "field 'tvTwoSmall'", TextView.class);
        target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
        target.tvInputTime = Utils.findRequiredViewAsType(source, R.id.tv_input_time, "field 'tvInputTime'", TextView.class);
        target.tvLind = Utils.findRequiredViewAsType(source, R.id.tv_lind, "field 'tvLind'", TextView.class);
        target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.activity_report_rv, "field 'rv'", RecyclerView.class);
        target.ll_add_reply = Utils.findRequiredViewAsType(source, R.id.ll_add_reply, "field 'll_add_reply'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDetatilsActivity target = this.target;
        // Clearing this.target is what makes a repeated unbind detectable here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of the activity's view fields throws NullPointerException, so unbind
        // must come after the last view access.
        target.titlebar = null;
        target.tvTime = null;
        target.tvOneSmall = null;
        target.tvOneContent = null;
        target.tvTwoSmall = null;
        target.tvTwoContent = null;
        target.tvInputTime = null;
        target.tvLind = null;
        target.ll_reply = null;
        target.rv = null;
        target.ll_add_reply = null;
    }
}
