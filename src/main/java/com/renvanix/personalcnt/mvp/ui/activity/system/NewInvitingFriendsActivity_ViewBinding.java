/*
 * Fills NewInvitingFriendsActivity's title bar and invite button from the source view, and throws
 * if either id is missing or has the wrong type. unbind clears both fields and the held activity.
 * A binding can be unbound once; a repeat call throws.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewInvitingFriendsActivity_ViewBinding implements Unbinder {
  private NewInvitingFriendsActivity activity;

  @UiThread
  public NewInvitingFriendsActivity_ViewBinding(NewInvitingFriendsActivity activity, View source) {
    this.activity = activity;
    activity.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    activity.rtvInviting = Utils.findRequiredViewAsType(source, R.id.rtv_inviting, "field 'rtvInviting'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvitingFriendsActivity activity = this.activity;
    // Reaching this guard means the bindings were already released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.titlebar = null;
    activity.rtvInviting = null;
  }
}
