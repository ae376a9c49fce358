/*
 * Butter Knife view binding: the constructor finds each bound view in the source view and assigns
 * it to the activity's field, and unbind() clears those fields again. A binding object can be
 * unbound only once.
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

public class AddFollowUpActivity_ViewBinding implements Unbinder {
  private AddFollowUpActivity target;

  @UiThread
  public AddFollowUpActivity_ViewBinding(AddFollowUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding right away.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvWechat = Utils.findRequiredViewAsType(source, R.id.stv_wechat, "field 'stvWechat'", SuperTextView.class);
    target.edWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'edWechat'", EditText.class);
    target.stvTime = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stvTime'", SuperTextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.stvFollowType = Utils.findRequiredViewAsType(source, R.id.stv_follow_type, "field 'stvFollowType'", SuperTextView.class);
    target.stvCustomer = Utils.findRequiredViewAsType(source, R.id.stv_customer, "field 'stvCustomer'", SuperTextView.class);
    target.stvMax = Utils.findRequiredViewAsType(source, R.id.stv_max, "field 'stvMax'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowUpActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above reject a repeated unbind().
    this.target = null;

    target.titlebar = null;
    target.stvWechat = null;
    target.edWechat = null;
    target.stvTime = null;
    target.etRemarks = null;
    target.stvFollowType = null;
    target.stvCustomer = null;
    target.stvMax = null;
  }
}
