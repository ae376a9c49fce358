/*
 * Binds SuccessfulPaymentActivity's five view fields from a root view by id, and clears them
 * again. The constructor looks up each required view with its expected class. unbind nulls every
 * field and drops the target reference.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SuccessfulPaymentActivity_ViewBinding implements Unbinder {
  private SuccessfulPaymentActivity target;

  @UiThread
  public SuccessfulPaymentActivity_ViewBinding(SuccessfulPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, using
    // the quoted field name in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvToPay = Utils.findRequiredViewAsType(source, R.id.rtv_to_pay, "field 'rtvToPay'", RoundTextView.class);
    target.rtvWatchOrder = Utils.findRequiredViewAsType(source, R.id.rtv_watch_order, "field 'rtvWatchOrder'", RoundTextView.class);
    target.tvPlaySucessInfo = Utils.findRequiredViewAsType(source, R.id.tv_play_sucess_info, "field 'tvPlaySucessInfo'", TextView.class);
    target.tvFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_fail_info, "field 'tvFailInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulPaymentActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields are nulled, so the check above catches repeat calls.
    this.target = null;

    target.titlebar = null;
    target.rtvToPay = null;
    target.rtvWatchOrder = null;
    target.tvPlaySucessInfo = null;
    target.tvFailInfo = null;
  }
}
