/*
 * Connects the RecyclerView field of CourseCatalogItemFragment to the view with id recyclerView
 * and clears it on unbind. A second unbind throws because the target is already gone.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class CourseCatalogItemFragment_ViewBinding implements Unbinder {
  private CourseCatalogItemFragment target;

  @UiThread
  public CourseCatalogItemFragment_ViewBinding(CourseCatalogItemFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
