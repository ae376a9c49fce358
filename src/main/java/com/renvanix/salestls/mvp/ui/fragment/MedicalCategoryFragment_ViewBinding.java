/*
 * Looks up the flow_label and rec RecyclerViews in the root view and stores them in the fragment's
 * flowLabel and rec fields. unbind nulls both fields and forgets the target.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class MedicalCategoryFragment_ViewBinding implements Unbinder {
  private MedicalCategoryFragment target;

  @UiThread
  public MedicalCategoryFragment_ViewBinding(MedicalCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. The layout must contain both ids as RecyclerViews.
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", RecyclerView.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLabel = null;
    target.rec = null;
  }
}
