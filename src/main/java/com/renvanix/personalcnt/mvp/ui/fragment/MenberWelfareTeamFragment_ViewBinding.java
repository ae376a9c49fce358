/*
 * Looks up the team fragment's ten view fields in its inflated layout by id, checks each against
 * its expected class, and nulls them again on unbind. The fragment can use the views only between
 * construction and unbind, and a second unbind throws.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MenberWelfareTeamFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the fields were already cleared.
   */
  private MenberWelfareTeamFragment target;

  @UiThread
  public MenberWelfareTeamFragment_ViewBinding(MenberWelfareTeamFragment target, View source) {
    this.target = target;

    // Lookups use R ids at run time while the fragment's annotations name R2 ids. A view that is
    // missing from the layout or has another type raises an exception naming the quoted field.
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", RelativeLayout.class);
    target.ll_bottom_team_pay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_team_pay, "field 'll_bottom_team_pay'", LinearLayout.class);
    target.rtv_start_team_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_team_pay, "field 'rtv_start_team_pay'", RoundTextView.class);
    target.rtv_start_expand = Utils.findRequiredViewAsType(source, R.id.rtv_start_expand, "field 'rtv_start_expand'", RoundTextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_dtExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_dtExpireTime, "field 'tv_dtExpireTime'", TextView.class);
    target.riv_team_head = Utils.findRequiredViewAsType(source, R.id.riv_team_head, "field 'riv_team_head'", RoundedImageView.class);
    target.tv_member_cnt = Utils.findRequiredViewAsType(source, R.id.tv_member_cnt, "field 'tv_member_cnt'", TextView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.rtv_top = Utils.findRequiredViewAsType(source, R.id.rtv_top, "field 'rtv_top'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenberWelfareTeamFragment target = this.target;
    // Dropping the reference first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view so the fragment holds nothing from the destroyed layout.
    target.ll_team = null;
    target.ll_bottom_team_pay = null;
    target.rtv_start_team_pay = null;
    target.rtv_start_expand = null;
    target.tv_team_name = null;
    target.tv_dtExpireTime = null;
    target.riv_team_head = null;
    target.tv_member_cnt = null;
    target.tv_rest = null;
    target.rtv_top = null;
  }
}
