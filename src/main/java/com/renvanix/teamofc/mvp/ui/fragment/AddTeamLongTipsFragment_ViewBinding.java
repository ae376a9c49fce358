/*
 * Connects the five view fields of AddTeamLongTipsFragment to views in an inflated layout, looked
 * up by id, and clears them again. The constructor resolves each id in source. unbind nulls the
 * fields and drops the target, so only the first unbind succeeds.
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

public class AddTeamLongTipsFragment_ViewBinding implements Unbinder {
  private AddTeamLongTipsFragment target;

  @UiThread
  public AddTeamLongTipsFragment_ViewBinding(AddTeamLongTipsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is of another type.
    target.rtv_create_team = Utils.findRequiredViewAsType(source, R.id.rtv_create_team, "field 'rtv_create_team'", RoundTextView.class);
    target.rtv_add_team = Utils.findRequiredViewAsType(source, R.id.rtv_add_team, "field 'rtv_add_team'", RoundTextView.class);
    target.iv_bg_top = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'iv_bg_top'", ImageView.class);
    target.iv_bg_middle = Utils.findRequiredViewAsType(source, R.id.iv_bg_middle, "field 'iv_bg_middle'", ImageView.class);
    target.iv_bg_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bg_bottom, "field 'iv_bg_bottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeamLongTipsFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_create_team = null;
    target.rtv_add_team = null;
    target.iv_bg_top = null;
    target.iv_bg_middle = null;
    target.iv_bg_bottom = null;
  }
}
