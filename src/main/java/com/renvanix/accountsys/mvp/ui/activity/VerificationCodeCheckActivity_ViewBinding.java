/*
 * Binds the verification-code screen's views to its activity and later releases them. The
 * constructor looks up four views by id in the given root view and stores them in the activity's
 * fields: the phone text, the code input, the countdown text and the title bar. unbind clears
 * those fields and its own reference to the activity, so the binding can be released only once.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.accountsys.R;
import com.renvanix.common.widget.VerificationCodeInput;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VerificationCodeCheckActivity_ViewBinding implements Unbinder {
  private VerificationCodeCheckActivity target;

  @UiThread
  public VerificationCodeCheckActivity_ViewBinding(VerificationCodeCheckActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has a different type, so the layout must contain all four ids.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.vcInput = Utils.findRequiredViewAsType(source, R.id.vc_input, "field 'vcInput'", VerificationCodeInput.class);
    target.tvCodeTime = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tvCodeTime'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeCheckActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.vcInput = null;
    target.tvCodeTime = null;
    target.titlebar = null;
  }
}
