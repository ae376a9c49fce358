/*
 * Looks up the name screen's title bar, name field, next button and invite-code field by id,
 * stores them in the activity's fields, and clears them again in unbind.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.accountsys.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  @UiThread
  public SettingNameActivity_ViewBinding(SettingNameActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the view is missing or has another
    // type.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.rtvNext = Utils.findRequiredViewAsType(source, R.id.rtv_next, "field 'rtvNext'", RoundTextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNameActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.edName = null;
    target.rtvNext = null;
    target.edCode = null;
  }
}
