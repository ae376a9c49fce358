/*
 * Binds the activity's single title bar from the layout and releases it on unbind. The lookup
 * throws if the title bar id is absent or the view is not a CommonTitleBar.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class SecuritySettingActivity_ViewBinding implements Unbinder {
  private SecuritySettingActivity target;

  @UiThread
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.titlebar = null;
  }
}
