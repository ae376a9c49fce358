/*
 * Connects the six view fields of ChoicePaymentActivity to views found by id under a given root,
 * and clears them again on unbind. For each id, findRequiredViewAsType throws an exception naming
 * the field when the view is missing or has the wrong type. unbind runs once per instance. It
 * drops its target reference first, so a second call throws IllegalStateException.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChoicePaymentActivity_ViewBinding implements Unbinder {
  private ChoicePaymentActivity target;

  @UiThread
  public ChoicePaymentActivity_ViewBinding(ChoicePaymentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mCurrencyAcronym = Utils.findRequiredViewAsType(source, R.id.CurrencyAcronym, "field 'mCurrencyAcronym'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.Price, "field 'mPrice'", TextView.class);
    // The view with this id must be a RoundTextView; the other five only need to match their
    // declared types.
    target.rtAliPay = Utils.findRequiredViewAsType(source, R.id.choice_pay_rt_ali, "field 'rtAliPay'", RoundTextView.class);
    target.rtWechatPay = Utils.findRequiredViewAsType(source, R.id.choice_pay_rt_wechat, "field 'rtWechatPay'", TextView.class);
    target.rtSubmitPay = Utils.findRequiredViewAsType(source, R.id.choice_pay_rt_pay, "field 'rtSubmitPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mCurrencyAcronym = null;
    target.mPrice = null;
    target.rtAliPay = null;
    target.rtWechatPay = null;
    target.rtSubmitPay = null;
  }
}
