/*
 * ButterKnife binding for AddAssistantActivity. The constructor finds six views by id (title bar,
 * permission list, details link, picker row, details row and assistant name) and stores each in
 * the activity's package-visible fields. Utils.findRequiredViewAsType throws if a view is missing
 * or belongs to another class, so the layout ids and field types must match. unbind clears every
 * one of those fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddAssistantActivity_ViewBinding implements Unbinder {
    private AddAssistantActivity target;

    @UiThread
    public AddAssistantActivity_ViewBinding(AddAssistantActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_add_assistant_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
        target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
        target.tv_assistant_name = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tv_assistant_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAssistantActivity target = this.target;
        // This guard makes unbind one-shot: after the first call target is null, and any later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
        target.tv_details = null;
        target.rl_one = null;
        target.ll_details = null;
        target.tv_assistant_name = null;
    }
}
