/*
 * Butter Knife binder that fills AreaChooseActivity's four view fields from the inflated layout
 * and clears them again on unbind. The constructor looks up each id in the source view and throws
 * if a view is missing or has the wrong type. unbind may run only once, because it nulls its own
 * target first.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AreaChooseActivity_ViewBinding implements Unbinder {
  private AreaChooseActivity target;

  @UiThread
  public AreaChooseActivity_ViewBinding(AreaChooseActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvContinent = Utils.findRequiredViewAsType(source, R.id.stv_continent, "field 'stvContinent'", SuperTextView.class);
    target.stvHk = Utils.findRequiredViewAsType(source, R.id.stv_hk, "", SuperTextView.class);
    target.stvMc = Utils.findRequiredViewAsType(source, R.id.stv_mc, "", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaChooseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the activity's fields.
    this.target = null;

    target.titlebar = null;
    target.stvContinent = null;
    target.stvHk = null;
    target.stvMc = null;
  }
}
