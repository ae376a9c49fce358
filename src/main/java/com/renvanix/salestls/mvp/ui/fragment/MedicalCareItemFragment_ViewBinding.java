/*
 * Binds the fragment's mRecyclerView field to the recyclerView view inside a given root view, and
 * clears that field again on unbind.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class MedicalCareItemFragment_ViewBinding implements Unbinder {
  private MedicalCareItemFragment target;

  @UiThread
  public MedicalCareItemFragment_ViewBinding(MedicalCareItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalCareItemFragment target = this.target;
    // The target is nulled before the field, so a second unbind call finds it null and throws.
    // Each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
