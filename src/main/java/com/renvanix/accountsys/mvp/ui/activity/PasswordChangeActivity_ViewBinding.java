/*
 * Binds PasswordChangeActivity's eleven view fields to views found under a given root view, and
 * clears them again. The constructor assigns each field by id, and unbind nulls the same fields.
 * This binder holds the activity until unbind runs, and unbind may run only once.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.accountsys.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private PasswordChangeActivity target;

  @UiThread
  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the expected class; the quoted field name
    // goes into the error if the view is missing or of another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edPhonePassword = Utils.findRequiredViewAsType(source, R.id.ed_phone_password, "field 'edPhonePassword'", XEditText.class);
    target.xedNewPassword = Utils.findRequiredViewAsType(source, R.id.xed_new_password, "field 'xedNewPassword'", XEditText.class);
    target.rtvChange = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtvChange'", RoundTextView.class);
    target.iv_oldChange = Utils.findRequiredViewAsType(source, R.id.iv_oldChange, "field 'iv_oldChange'", ImageView.class);
    target.iv_newChange = Utils.findRequiredViewAsType(source, R.id.iv_newChange, "field 'iv_newChange'", ImageView.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.iv_newDelete = Utils.findRequiredViewAsType(source, R.id.iv_newDelete, "field 'iv_newDelete'", ImageView.class);
    target.iv_oldDelete = Utils.findRequiredViewAsType(source, R.id.iv_oldDelete, "field 'iv_oldDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordChangeActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released once the activity no longer holds them.
    target.titlebar = null;
    target.tvPhone = null;
    target.edPhonePassword = null;
    target.xedNewPassword = null;
    target.rtvChange = null;
    target.iv_oldChange = null;
    target.iv_newChange = null;
    target.et_old_password = null;
    target.et_new_password = null;
    target.iv_newDelete = null;
    target.iv_oldDelete = null;
  }
}
