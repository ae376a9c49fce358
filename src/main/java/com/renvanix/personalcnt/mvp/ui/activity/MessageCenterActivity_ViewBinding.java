/*
 * Assigns the title bar and RecyclerView fields of MessageCenterActivity from views found by id
 * under the given root, and sets both to null on unbind. A missing or wrongly typed view makes the
 * constructor throw. unbind works once, and any later call throws IllegalStateException.
 */
package com.renvanix.personalcnt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
  }
}
