/*
 * ButterKnife binding for TrainingDetailsItemFragment that finds the RecyclerView and the
 * SmartRefreshLayout by id in the given view and assigns them to the fragment's fields. Each
 * lookup throws if the view is missing or of the wrong type, so the inflated layout must contain
 * both ids. unbind nulls both fields and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingDetailsItemFragment_ViewBinding implements Unbinder {
  private TrainingDetailsItemFragment target;

  @UiThread
  public TrainingDetailsItemFragment_ViewBinding(TrainingDetailsItemFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated call stops at the check
    // above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
