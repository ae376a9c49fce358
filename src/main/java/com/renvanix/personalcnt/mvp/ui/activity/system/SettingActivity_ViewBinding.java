/*
 * Binds the title bar, the four settings rows and the logout text of a SettingActivity, and
 * releases them on unbind. Each field is looked up by its own id in source and cast to the
 * declared class. A missing or mistyped view throws with the quoted field name.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvSecurity = Utils.findRequiredViewAsType(source, R.id.stv_security, "field 'stvSecurity'", SuperTextView.class);
    target.stvNewMsg = Utils.findRequiredViewAsType(source, R.id.stv_new_msg, "field 'stvNewMsg'", SuperTextView.class);
    // Field stvHeper is bound from id stv_heper; renaming either side means changing this line
    // too.
    target.stvHeper = Utils.findRequiredViewAsType(source, R.id.stv_heper, "field 'stvHeper'", SuperTextView.class);
    target.stvAbout = Utils.findRequiredViewAsType(source, R.id.stv_about, "field 'stvAbout'", SuperTextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than repeat.
    this.target = null;

    target.titlebar = null;
    target.stvSecurity = null;
    target.stvNewMsg = null;
    target.stvHeper = null;
    target.stvAbout = null;
    target.tvOut = null;
  }
}
