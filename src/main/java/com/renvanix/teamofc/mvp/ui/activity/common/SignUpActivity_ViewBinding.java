/*
 * Binds the title bar, list and submit view of SignUpActivity from the source view by id, and
 * clears them again in unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recSignUp = Utils.findRequiredViewAsType(source, R.id.rec_sign_up, "field 'recSignUp'", RecyclerView.class);
    target.rtvIntoInfo = Utils.findRequiredViewAsType(source, R.id.rtv_into_info, "field 'rtvIntoInfo'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recSignUp = null;
    target.rtvIntoInfo = null;
  }
}
