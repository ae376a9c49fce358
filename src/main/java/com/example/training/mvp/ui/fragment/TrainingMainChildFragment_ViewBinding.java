/*
 * Binds TrainingMainChildFragment's RecyclerView and SmartRefreshLayout fields by id from the
 * inflated layout. The constructor throws with the field name if either view is missing or has
 * another type. unbind nulls both fields and forgets the target, and a second call throws
 * IllegalStateException.
 */
package com.example.training.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingMainChildFragment_ViewBinding implements Unbinder {
  private TrainingMainChildFragment target;

  @UiThread
  public TrainingMainChildFragment_ViewBinding(TrainingMainChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingMainChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any repeated unbind fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
