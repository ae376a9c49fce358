/*
 * Copies views out of the fragment's inflated layout into its twelve view fields, matched by id
 * and checked by type, and clears them again on unbind. The constructor fills every field in one
 * pass and unbind nulls the same fields, so the fragment may use these views only between the two
 * calls. Unbinding a second time throws instead of doing nothing.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MenberWelfareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MenberWelfareFragment target;

  @UiThread
  public MenberWelfareFragment_ViewBinding(MenberWelfareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the source view or the view has another class, so a layout change fails here rather
    // than later as a null field.
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    target.rl_bottom_my_pay1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom_my_pay1, "field 'rl_bottom_my_pay1'", RelativeLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.riv_my_head = Utils.findRequiredViewAsType(source, R.id.riv_my_head, "field 'riv_my_head'", RoundedImageView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_my_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_my_expire_time, "field 'tv_my_expire_time'", TextView.class);
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_type = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tv_money_type'", TextView.class);
    target.rtv_start_my_pay1 = Utils.findRequiredViewAsType(source, R.id.rtv_start_my_pay1, "field 'rtv_start_my_pay1'", RoundTextView.class);
    target.tv_bottom_money_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_type, "field 'tv_bottom_money_type'", TextView.class);
    target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenberWelfareFragment target = this.target;
    // Clearing the reference before nulling the fields makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views so the fragment keeps no references into a destroyed layout.
    target.ll_my = null;
    target.rl_bottom_my_pay1 = null;
    target.iv_more = null;
    target.riv_my_head = null;
    target.tv_my_name = null;
    target.tv_my_expire_time = null;
    target.tv_effective_time = null;
    target.tv_money = null;
    target.tv_money_type = null;
    target.rtv_start_my_pay1 = null;
    target.tv_bottom_money_type = null;
    target.tv_bottom_money = null;
  }
}
