/*
 * Butter Knife binder that fills MIneAuthenticationActivity's title bar, RecyclerView and service
 * row from the layout, and nulls them on unbind. Each lookup throws if its id is missing or the
 * view has the wrong type. unbind clears its own target first, so a second call throws rather than
 * running twice.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MIneAuthenticationActivity_ViewBinding implements Unbinder {
  private MIneAuthenticationActivity target;

  @UiThread
  public MIneAuthenticationActivity_ViewBinding(MIneAuthenticationActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.llChatService = Utils.findRequiredViewAsType(source, R.id.ll_chat_service, "field 'llChatService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MIneAuthenticationActivity target = this.target;
    // Guards against a repeated unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rcy = null;
    target.llChatService = null;
  }
}
