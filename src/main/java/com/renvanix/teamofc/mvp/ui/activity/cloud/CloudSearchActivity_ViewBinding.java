/*
 * Connects the four view fields of a CloudSearchActivity to views found by id, and clears them
 * again through the Unbinder contract. The constructor fills each field with a required,
 * type-checked lookup. unbind() refuses a second call by checking the stored target. Binding must
 * come before unbinding, and each runs once.
 */
package com.renvanix.teamofc.mvp.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CloudSearchActivity_ViewBinding implements Unbinder {
    private CloudSearchActivity target;

    @UiThread
    public CloudSearchActivity_ViewBinding(CloudSearchActivity target, View source) {
        this.target = target;

        // The field names differ from the ids (llRoot comes from root, titlebar from
        // titlebar_search), so the ids are what must match the layout.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudSearchActivity target = this.target;
        // The stored target is null after the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.titlebar = null;
    }
}
