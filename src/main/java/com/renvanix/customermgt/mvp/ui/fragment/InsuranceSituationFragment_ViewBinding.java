/*
 * Connects InsuranceSituationFragment's RecyclerView field to the view with id rec and clears it
 * on unbind. The lookup throws if the view is missing or isn't a RecyclerView, and a second unbind
 * throws too.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;

public class InsuranceSituationFragment_ViewBinding implements Unbinder {
  private InsuranceSituationFragment target;

  @UiThread
  public InsuranceSituationFragment_ViewBinding(InsuranceSituationFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceSituationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
