/*
 * Connects a CRMActivity to its title bar and cover text view by looking each one up in source by
 * id and storing it in the activity. unbind clears both and may run only once.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CRMActivity_ViewBinding implements Unbinder {
  private CRMActivity target;

  @UiThread
  public CRMActivity_ViewBinding(CRMActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tvCover, "field 'tvCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second unbind throw.
    CRMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvCover = null;
  }
}
