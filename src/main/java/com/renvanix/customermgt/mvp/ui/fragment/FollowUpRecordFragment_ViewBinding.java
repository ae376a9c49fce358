/*
 * Connects the three view fields of FollowUpRecordFragment to views in a root view and clears them
 * again. Each lookup throws if the id is missing or the view has another type, and unbind nulls
 * the fields.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;

public class FollowUpRecordFragment_ViewBinding implements Unbinder {
  private FollowUpRecordFragment target;

  @UiThread
  public FollowUpRecordFragment_ViewBinding(FollowUpRecordFragment target, View source) {
    this.target = target;

    target.stvSignBillType = Utils.findRequiredViewAsType(source, R.id.stv_sign_bill_type, "field 'stvSignBillType'", SuperTextView.class);
    target.stvFollowUp = Utils.findRequiredViewAsType(source, R.id.stv_follow_up, "field 'stvFollowUp'", SuperTextView.class);
    target.recFollowUp = Utils.findRequiredViewAsType(source, R.id.rec_follow_up, "field 'recFollowUp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpRecordFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvSignBillType = null;
    target.stvFollowUp = null;
    target.recFollowUp = null;
  }
}
