/*
 * Binds the old card screen's title bar and container layout from a root view into the activity's
 * fields, and clears them again on unbind. unbind may run only once per binding: it drops its
 * target reference first, so a second call finds it null and throws IllegalStateException.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BCardOldActivity_ViewBinding implements Unbinder {
  private BCardOldActivity target;

  @UiThread
  public BCardOldActivity_ViewBinding(BCardOldActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCardOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.llContainer = null;
  }
}
