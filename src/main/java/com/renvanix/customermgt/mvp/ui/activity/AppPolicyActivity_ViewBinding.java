/*
 * Connects an AppPolicyActivity to the views of its layout. The constructor looks up nine views
 * inside source by resource id, casts each one to its declared type and stores it in the matching
 * activity field. unbind later drops those references. One instance serves one activity, and
 * unbind may run only once.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AppPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private AppPolicyActivity target;

  /**
   * Each lookup is required. A missing id or a view of another type makes Utils throw, with the
   * quoted field name in its message, so the layout must contain all nine ids.
   */
  @UiThread
  public AppPolicyActivity_ViewBinding(AppPolicyActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvCompany = Utils.findRequiredViewAsType(source, R.id.stv_company, "field 'stvCompany'", SuperTextView.class);
    target.stvProduct = Utils.findRequiredViewAsType(source, R.id.stv_product, "field 'stvProduct'", SuperTextView.class);
    target.stvWechat = Utils.findRequiredViewAsType(source, R.id.stv_wechat, "field 'stvWechat'", SuperTextView.class);
    target.edCoverName = Utils.findRequiredViewAsType(source, R.id.ed_cover_name, "field 'edCoverName'", EditText.class);
    target.stvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.stv_payment_method, "field 'stvPaymentMethod'", SuperTextView.class);
    target.edContributionAmount = Utils.findRequiredViewAsType(source, R.id.ed_contribution_amount, "field 'edContributionAmount'", EditText.class);
    target.stvCurrencyType = Utils.findRequiredViewAsType(source, R.id.stv_currency_type, "field 'stvCurrencyType'", SuperTextView.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws instead of running twice.
    AppPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.titlebar = null;
    target.stvCompany = null;
    target.stvProduct = null;
    target.stvWechat = null;
    target.edCoverName = null;
    target.stvPaymentMethod = null;
    target.edContributionAmount = null;
    target.stvCurrencyType = null;
    target.stvTime = null;
  }
}
