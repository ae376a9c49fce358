/*
 * Binds FriendDetailActivity's seven view fields to the views with the matching ids, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches whatever root it is given. Utils.findRequiredViewAsType fails when an
 * id is missing or the view has another type, and the error names the field. unbind empties target
 * before clearing the fields, so a second unbind throws IllegalStateException.
 */
package com.netease.nim.demo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private FriendDetailActivity target;

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Using the decor view as the root makes every view in the activity's window reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.ll_outside = Utils.findRequiredViewAsType(source, R.id.ll_outside, "field 'll_outside'", LinearLayout.class);
    target.rl_revise = Utils.findRequiredViewAsType(source, R.id.rl_revise, "field 'rl_revise'", RelativeLayout.class);
    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.rl_historical = Utils.findRequiredViewAsType(source, R.id.rl_historical, "field 'rl_historical'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that is
    // no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_name = null;
    target.iv_header = null;
    target.ll_outside = null;
    target.rl_revise = null;
    target.tv_change_type = null;
    target.rl_historical = null;
  }
}
