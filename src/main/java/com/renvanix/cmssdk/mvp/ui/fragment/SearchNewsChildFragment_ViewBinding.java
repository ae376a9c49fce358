/*
 * Binds three views of the fragment's inflated layout to its fields and clears them again. The
 * constructor looks up each view by id and casts it to the field's type. unbind nulls the fields
 * so the fragment stops holding the views.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchNewsChildFragment_ViewBinding implements Unbinder {
    private SearchNewsChildFragment fragment;

    @UiThread
    public SearchNewsChildFragment_ViewBinding(SearchNewsChildFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        fragment.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The fragment reference is cleared on the first call, so a second unbind reaches the
        // IllegalStateException.
        SearchNewsChildFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.titlebar = null;
        fragment.mRecyclerView = null;
        fragment.mRefreshLayout = null;
    }
}
