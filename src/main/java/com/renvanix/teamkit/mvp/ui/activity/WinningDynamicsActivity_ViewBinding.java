/*
 * Looks up the title bar by id and stores it in WinningDynamicsActivity.titlebar, throwing if it
 * is absent, and unbind sets it back to null. Calling unbind twice throws, because the target is
 * cleared on the first call.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WinningDynamicsActivity_ViewBinding implements Unbinder {
  private WinningDynamicsActivity target;

  @UiThread
  public WinningDynamicsActivity_ViewBinding(WinningDynamicsActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningDynamicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
