/*
 * ButterKnife binding for AssistantPermissionsDetailsActivity. The constructor assigns the title
 * bar and the details RecyclerView from the inflated layout and throws if either id is missing or
 * has another type. unbind clears both fields.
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

public class AssistantPermissionsDetailsActivity_ViewBinding implements Unbinder {
    private AssistantPermissionsDetailsActivity target;

    @UiThread
    public AssistantPermissionsDetailsActivity_ViewBinding(AssistantPermissionsDetailsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_details_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistantPermissionsDetailsActivity target = this.target;
        // A second call throws because target was cleared by the first, so the binding cannot be
        // released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
    }
}
