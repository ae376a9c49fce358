/*
 * Connects MyCollectionListFragment to its recycler view and refresh layout after inflation, and
 * clears both references on unbind. The fragment's lazy init relies on both fields being set
 * before it builds the list and attaches the refresh listener.
 */
package com.renvanix.cmssdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionListFragment_ViewBinding implements Unbinder {
    private MyCollectionListFragment target;

    @UiThread
    public MyCollectionListFragment_ViewBinding(MyCollectionListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted field name is included in the error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionListFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields stops the fragment from holding views after its view hierarchy has
        // been released.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
