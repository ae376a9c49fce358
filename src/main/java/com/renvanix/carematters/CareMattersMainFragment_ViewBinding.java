/*
 * Binds the care-matters list fragment's RecyclerView by id from the given root view and clears it
 * on unbind. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.renvanix.carematters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CareMattersMainFragment_ViewBinding implements Unbinder {
  private CareMattersMainFragment target;

  @UiThread
  public CareMattersMainFragment_ViewBinding(CareMattersMainFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareMattersMainFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
