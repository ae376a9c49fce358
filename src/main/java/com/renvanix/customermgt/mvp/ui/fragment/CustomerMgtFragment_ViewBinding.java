/*
 * Connects the fields of CustomerMgtFragment to views inside a given root view and later releases
 * them. The constructor looks up every field by its layout id and casts it to the declared type.
 * unbind sets each of those fields back to null. The constructor must have run before the fragment
 * reads these fields, and after unbind they are null again.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.allen.library.SuperTextView;
import com.renvanix.customermgt.R;

public class CustomerMgtFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CustomerMgtFragment target;

  /**
   * Runs on the UI thread. Each lookup is required: if the id is missing or the view has another
   * type, Utils.findRequiredViewAsType throws instead of leaving the field null, and its message
   * uses the quoted field description.
   */
  @UiThread
  public CustomerMgtFragment_ViewBinding(CustomerMgtFragment target, View source) {
    this.target = target;

    target.ctvCustomerMine = Utils.findRequiredViewAsType(source, R.id.ctv_customer_mine, "field 'ctvCustomerMine'", CommonTextView.class);
    target.ctvCustomerCrm = Utils.findRequiredViewAsType(source, R.id.ctv_customer_crm, "field 'ctvCustomerCrm'", CommonTextView.class);
    target.ctvCustomerRecord = Utils.findRequiredViewAsType(source, R.id.ctv_customer_record, "field 'ctvCustomerRecord'", CommonTextView.class);
    target.ctvCustomerData = Utils.findRequiredViewAsType(source, R.id.ctv_customer_data, "field 'ctvCustomerData'", CommonTextView.class);
    target.stvCustomerMore = Utils.findRequiredViewAsType(source, R.id.stv_customer_more, "field 'stvCustomerMore'", SuperTextView.class);
    target.recCustomer = Utils.findRequiredViewAsType(source, R.id.rec_customer, "field 'recCustomer'", RecyclerView.class);
    target.stvCustomerMonth = Utils.findRequiredViewAsType(source, R.id.stv_customer_month, "field 'stvCustomerMonth'", SuperTextView.class);
    target.ctvCustomerAdd = Utils.findRequiredViewAsType(source, R.id.ctv_customer_add, "field 'ctvCustomerAdd'", CommonTextView.class);
    target.ctvCustomerOpportunity = Utils.findRequiredViewAsType(source, R.id.ctv_customer_opportunity, "field 'ctvCustomerOpportunity'", CommonTextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ctvCustomerPolicy = Utils.findRequiredViewAsType(source, R.id.ctv_customer_policy, "field 'ctvCustomerPolicy'", CommonTextView.class);
    target.tvCustomerPolicy = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy, "field 'tvCustomerPolicy'", TextView.class);
    // The view at ctv_combined_shape is bound as an ImageView, so the layout must hold an
    // ImageView or a subclass under that id.
    target.ctvCombinedShape = Utils.findRequiredViewAsType(source, R.id.ctv_combined_shape, "field 'ctvCombinedShape'", ImageView.class);
    target.llLayoutNo = Utils.findRequiredViewAsType(source, R.id.ll_layout_no, "field 'llLayoutNo'", LinearLayout.class);
    // Field ivHeaderanner takes the view with id iv_header_banner. The description string carries
    // the field name, so a failed lookup names ivHeaderanner, not the id.
    target.ivHeaderanner = Utils.findRequiredViewAsType(source, R.id.iv_header_banner, "field 'ivHeaderanner'", ImageView.class);
    target.tvNoCustomer = Utils.findRequiredViewAsType(source, R.id.tv_no_customer, "field 'tvNoCustomer'", TextView.class);
    target.llDefaultBriefing = Utils.findRequiredViewAsType(source, R.id.ll_default_briefing, "field 'llDefaultBriefing'", LinearLayout.class);
    target.rlCustomerMonth = Utils.findRequiredViewAsType(source, R.id.rl_customer_month, "field 'rlCustomerMonth'", RelativeLayout.class);
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
  }

  /**
   * Clears every binding the constructor made, so the fragment no longer holds references to these
   * views. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerMgtFragment target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so from here on this binding counts as cleared.
    this.target = null;

    target.ctvCustomerMine = null;
    target.ctvCustomerCrm = null;
    target.ctvCustomerRecord = null;
    target.ctvCustomerData = null;
    target.stvCustomerMore = null;
    target.recCustomer = null;
    target.stvCustomerMonth = null;
    target.ctvCustomerAdd = null;
    target.ctvCustomerOpportunity = null;
    target.ll = null;
    target.ctvCustomerPolicy = null;
    target.tvCustomerPolicy = null;
    target.ctvCombinedShape = null;
    target.llLayoutNo = null;
    target.ivHeaderanner = null;
    target.tvNoCustomer = null;
    target.llDefaultBriefing = null;
    target.rlCustomerMonth = null;
    target.iv_finish = null;
  }
}
