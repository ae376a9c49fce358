/*
 * Connects PaySuccessActivity's view fields to its inflated layout. The constructor looks up each
 * view by ID and assigns it to the activity, and unbind clears those fields once, so the activity
 * stops holding its views.
 */
package com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class, and
    // it uses the quoted field name in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_tips = null;
    target.tv_pay_money = null;
    target.tv_pay_type = null;
  }
}
