/*
 * Binds AddScheduleActivity's views. The constructor finds each view by id in source and stores it
 * in the activity's package-private fields, throwing if a view is missing or of the wrong type.
 * The setting-time row also gets a click listener that forwards to onViewClicked. unbind clears
 * the fields and the listener, and a second call throws.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddScheduleActivity_ViewBinding implements Unbinder {
    private AddScheduleActivity target;
    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View settingTimeView;

    @UiThread
    public AddScheduleActivity_ViewBinding(AddScheduleActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        target.rdContent = Utils.findRequiredViewAsType(source, R.id.rd_content, "field 'rdContent'", EditText.class);
        // The plain View is fetched first because it is needed both for the cast field and for
        // attaching the click listener.
        View view = Utils.findRequiredView(source, R.id.stv_setting_time, "field 'stvSettingTime' and method 'onViewClicked'");
        target.stvSettingTime = Utils.castView(view, R.id.stv_setting_time, "field 'stvSettingTime'", SuperTextView.class);
        settingTimeView = view;
        // DebouncingOnClickListener drops a click that comes while an earlier one is still within
        // its debounce window, so a double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stvTipTime = Utils.findRequiredViewAsType(source, R.id.stv_tip_time, "field 'stvTipTime'", SuperTextView.class);
        target.edRemarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'edRemarks'", EditText.class);
        target.edRemarksLimit = Utils.findRequiredViewAsType(source, R.id.ed_remarks_limit, "field 'edRemarksLimit'", TextView.class);
        target.stvimit = Utils.findRequiredViewAsType(source, R.id.stv_limit, "field 'stvimit'", SuperTextView.class);
        target.stvStartTime = Utils.findRequiredViewAsType(source, R.id.stv_start_time, "field 'stvStartTime'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScheduleActivity target = this.target;
        // Clearing target first marks the binding as used up, so a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.cbSelect = null;
        target.rdContent = null;
        target.stvSettingTime = null;
        target.stvTipTime = null;
        target.edRemarks = null;
        target.edRemarksLimit = null;
        target.stvimit = null;
        target.stvStartTime = null;

        // Detaching the listener stops the activity from being reached through the row after
        // unbind.
        settingTimeView.setOnClickListener(null);
        settingTimeView = null;
    }
}
