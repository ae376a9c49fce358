/*
 * Connects the two views that CommissionDetailsFragment uses to its fields. The constructor looks
 * up the RecyclerView and the SmartRefreshLayout by id in the inflated layout, and unbind clears
 * them again.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionDetailsFragment_ViewBinding implements Unbinder {
  private CommissionDetailsFragment target;

  @UiThread
  public CommissionDetailsFragment_ViewBinding(CommissionDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionDetailsFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
