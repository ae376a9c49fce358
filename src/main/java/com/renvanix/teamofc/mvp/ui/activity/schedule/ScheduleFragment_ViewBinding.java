/*
 * Finds the three views ScheduleFragment declares with @BindView in the inflated layout and
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
    private ScheduleFragment target;

    @UiThread
    public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
        this.target = target;

        // The quoted field name is only used in the error raised when the id is missing or has
        // another view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        target.tvPersonalNull = Utils.findRequiredViewAsType(source, R.id.tv_personal_null, "field 'tvPersonalNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleFragment target = this.target;
        // The target is nulled after the first call, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llPersonal = null;
        target.tvPersonalNull = null;
    }
}
