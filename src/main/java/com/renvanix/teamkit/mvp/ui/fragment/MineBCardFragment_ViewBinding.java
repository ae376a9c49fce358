/*
 * Binds MineBCardFragment's view fields by looking each id up in the given root view and casting
 * it to the field's type, and clears them again on unbind. The constructor runs on the UI thread
 * after the layout is inflated; unbind works once, since it drops its target reference and a
 * second call throws.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;

public class MineBCardFragment_ViewBinding implements Unbinder {
  private MineBCardFragment target;

  @UiThread
  public MineBCardFragment_ViewBinding(MineBCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, when an id is missing or has another
    // type, so the layout must contain all seven views.
    target.ivOpenMine = Utils.findRequiredViewAsType(source, R.id.iv_open_mine, "field 'ivOpenMine'", ImageView.class);
    target.rlNoAgent = Utils.findRequiredViewAsType(source, R.id.rl_no_agent, "field 'rlNoAgent'", FrameLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBCardFragment target = this.target;
    // The nulled target reference doubles as the marker that bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpenMine = null;
    target.rlNoAgent = null;
    target.clContent = null;
    target.appbar = null;
    target.tvLine = null;
    target.tvName = null;
    target.llTitle = null;
  }
}
