/*
 * Connects MarketNewsFragment's list, placeholder header, placeholder footer and container fields
 * to views found by id. The adapter is not among them. unbind releases them all. Construction must
 * happen before initData and the presenter callbacks touch these fields. Once unbound, the target
 * is gone, so any later unbind throws.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class MarketNewsFragment_ViewBinding implements Unbinder {
  private MarketNewsFragment target;

  @UiThread
  public MarketNewsFragment_ViewBinding(MarketNewsFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_team_announcement, "field 'recyclerView'", RecyclerView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.headerLl, "field 'headerLl'", LinearLayout.class);
    target.footerTv = Utils.findRequiredViewAsType(source, R.id.footerTv, "field 'footerTv'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketNewsFragment target = this.target;
    // The target is nulled next, so calling twice is reported here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerLl = null;
    target.footerTv = null;
    target.rl_container = null;
  }
}
