/*
 * ButterKnife binding for SelectionAssistantActivity. The constructor fills titleBar and
 * mRecyclerView from the header and activity_select_assistant_rv ids and throws if either is
 * missing or has the wrong type. unbind sets both back to null.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SelectionAssistantActivity_ViewBinding implements Unbinder {
    private SelectionAssistantActivity target;

    @UiThread
    public SelectionAssistantActivity_ViewBinding(SelectionAssistantActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_select_assistant_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionAssistantActivity target = this.target;
        // A repeated unbind throws because target is already null, so release happens only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
    }
}
