/*
 * Binds the care-matters activity's grid of item choices and its dismiss icon by id from the given
 * root view, and clears both fields on unbind. A lookup throws if the id is missing or has the
 * wrong type, and unbind throws on a second call because its target reference is already cleared.
 */
package com.renvanix.carematters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CareMattersMainActivity_ViewBinding implements Unbinder {
  private CareMattersMainActivity target;

  @UiThread
  public CareMattersMainActivity_ViewBinding(CareMattersMainActivity target, View source) {
    this.target = target;

    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", GridLayout.class);
    target.ivDiss = Utils.findRequiredViewAsType(source, R.id.iv_diss, "field 'ivDiss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareMattersMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.ivDiss = null;
  }
}
