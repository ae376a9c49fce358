/*
 * Binds AccountSecurityActivity's title bar and two rows by looking them up in the given root
 * view, and clears those fields again in unbind(). A second unbind() call throws, so each binding
 * can be released only once.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.accountsys.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 安全设置
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view has another type, and the message
    // names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvAccountPhone = Utils.findRequiredViewAsType(source, R.id.stv_account_phone, "field 'stvAccountPhone'", SuperTextView.class);
    target.stvAccountPassword = Utils.findRequiredViewAsType(source, R.id.stv_account_password, "field 'stvAccountPassword'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity, even while the
    // fields below are being cleared.
    this.target = null;

    target.titlebar = null;
    target.stvAccountPhone = null;
    target.stvAccountPassword = null;
  }
}
