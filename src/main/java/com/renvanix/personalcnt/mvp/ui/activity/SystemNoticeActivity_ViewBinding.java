/*
 * Binds SystemNoticeActivity's title bar, list, refresh layout and loading view from the inflated
 * layout and clears those fields again on unbind.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
    private SystemNoticeActivity target;

    @UiThread
    public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
        this.target = target;

        // Each view must exist and have the given type; the field description string names the
        // field in the error raised when it does not.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_system_notice_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call throws instead of
        // clearing twice.
        SystemNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the layout.
        target.titleBar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.loadingView = null;
    }
}
