/*
 * Binds AddBCardCareerActivity's six views. The constructor looks up each id in the source view
 * and assigns it to the matching field, and unbind clears the target and those fields. Each
 * required lookup fails with an error naming the field if the view is missing or of another type.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddBCardCareerActivity_ViewBinding implements Unbinder {
  private AddBCardCareerActivity target;

  @UiThread
  public AddBCardCareerActivity_ViewBinding(AddBCardCareerActivity target, View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edOption = Utils.findRequiredViewAsType(source, R.id.ed_option, "field 'edOption'", EditText.class);
    target.stvStartTime = Utils.findRequiredViewAsType(source, R.id.stv_start_time, "field 'stvStartTime'", SuperTextView.class);
    target.stvColseTime = Utils.findRequiredViewAsType(source, R.id.stv_colse_time, "field 'stvColseTime'", SuperTextView.class);
    target.rtvDeleter = Utils.findRequiredViewAsType(source, R.id.rtv_deleter, "field 'rtvDeleter'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBCardCareerActivity target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails the check
    // above.
    this.target = null;

    target.titlebar = null;
    target.edCompany = null;
    target.edOption = null;
    target.stvStartTime = null;
    target.stvColseTime = null;
    target.rtvDeleter = null;
  }
}
