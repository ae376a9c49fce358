/*
 * Connects the recCms and rl_container fields of HotNewsFragment to the views with ids rec_cms and
 * rl_container, and nulls both on unbind, after which the binding holds no target.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class HotNewsFragment_ViewBinding implements Unbinder {
  private HotNewsFragment target;

  @UiThread
  public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
    this.target = target;

    target.recCms = Utils.findRequiredViewAsType(source, R.id.rec_cms, "field 'recCms'", RecyclerView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsFragment target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCms = null;
    target.rl_container = null;
  }
}
