/*
 * Fills NotificationPermissionsActivity's title bar, button and notification row from the source
 * view, and throws if any id is missing or has another type. unbind nulls all three fields and
 * works once, since the cleared activity reference makes a second call throw.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NotificationPermissionsActivity_ViewBinding implements Unbinder {
  private NotificationPermissionsActivity activity;

  @UiThread
  public NotificationPermissionsActivity_ViewBinding(NotificationPermissionsActivity activity,
      View source) {
    this.activity = activity;
    activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    activity.rtvInviting = Utils.findRequiredViewAsType(source, R.id.rtv_inviting, "field 'rtvInviting'", RoundTextView.class);
    // The row must be a SuperTextView, because the activity uses its checkbox and listener API.
    activity.stvNotify = Utils.findRequiredViewAsType(source, R.id.stv_notify, "field 'stvNotify'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPermissionsActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.titlebar = null;
    activity.rtvInviting = null;
    activity.stvNotify = null;
  }
}
