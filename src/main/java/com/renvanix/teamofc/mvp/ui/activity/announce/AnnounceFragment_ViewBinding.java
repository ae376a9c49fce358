/*
 * Connects the announcement fragment's refresh layout and list fields to views in its inflated
 * layout and releases them again. The constructor finds each required view by id with a type check
 * and throws if either is missing. unbind nulls both fields and drops the target, and a second
 * unbind throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnounceFragment_ViewBinding implements Unbinder {
  private AnnounceFragment target;

  @UiThread
  public AnnounceFragment_ViewBinding(AnnounceFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
