/*
 * Binds ScanningLandActivity's title bar and its confirm and cancel buttons to their fields by
 * view id, and unbind clears them again. findRequiredViewAsType throws if an id is missing from
 * the layout or its view has another type, so the layout must hold all three.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ScanningLandActivity_ViewBinding implements Unbinder {
  private ScanningLandActivity target;

  @UiThread
  public ScanningLandActivity_ViewBinding(ScanningLandActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rtvConfirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtvConfirm'", RoundTextView.class);
    target.rtvCancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtvCancel'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningLandActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rtvConfirm = null;
    target.rtvCancel = null;
  }
}
