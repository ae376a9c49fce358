/*
 * Connects LongTipsFragment's four view fields to views looked up by id in the inflated layout,
 * and releases them on unbind. The constructor has to run before the fragment's initData reads the
 * fields. unbind nulls both the target and its fields, so a second unbind is rejected.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;

public class LongTipsFragment_ViewBinding implements Unbinder {
  private LongTipsFragment target;

  @UiThread
  public LongTipsFragment_ViewBinding(LongTipsFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, ButterKnife throws an exception naming
    // the field.
    target.rtvCreate = Utils.findRequiredViewAsType(source, R.id.rtv_create, "field 'rtvCreate'", RoundTextView.class);
    target.iv_bg_top=Utils.findRequiredViewAsType(source,R.id.iv_bg_top,"field 'iv_bg_top'",ImageView.class);
    target.iv_bg_middle=Utils.findRequiredViewAsType(source,R.id.iv_bg_middle,"field 'iv_bg_middle'",ImageView.class);
    target.iv_bg_bottom=Utils.findRequiredViewAsType(source,R.id.iv_bg_bottom,"field 'iv_bg_bottom'",ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongTipsFragment target = this.target;
    // The target is cleared below, so a repeated call is caught here instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtvCreate = null;

    target.iv_bg_top=null;

    target.iv_bg_middle=null;

    target.iv_bg_bottom=null;
  }
}
