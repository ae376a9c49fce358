/*
 * Connects WorkPlatformFragment's annotated view fields to the views of an inflated layout and
 * clears them again. The constructor looks up each id in source and stores the view in the
 * matching field, and unbind nulls every field; unbind can run only once per binding.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.R;

public class WorkPlatformFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * spent.
   */
  private WorkPlatformFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from source or the
   * view has another type, so a layout change that drops an id fails here rather than later.
   */
  @UiThread
  public WorkPlatformFragment_ViewBinding(WorkPlatformFragment target, View source) {
    this.target = target;

    target.stvPay = Utils.findRequiredViewAsType(source, R.id.stv_pay, "field 'stvPay'", SuperTextView.class);
    target.tvChangeNum = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tvChangeNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.tvCenterAddNum = Utils.findRequiredViewAsType(source, R.id.tv_center_add_num, "field 'tvCenterAddNum'", TextView.class);
    target.tvCenterNum = Utils.findRequiredViewAsType(source, R.id.tv_center_num, "field 'tvCenterNum'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvRightChangeNum = Utils.findRequiredViewAsType(source, R.id.tv_right_change_num, "field 'tvRightChangeNum'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.rcyInvestmentTool = Utils.findRequiredViewAsType(source, R.id.rcy_investment_tool, "field 'rcyInvestmentTool'", RecyclerView.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", FrameLayout.class);
    target.tvChangeTool = Utils.findRequiredViewAsType(source, R.id.tv_change_tool, "field 'tvChangeTool'", TextView.class);
    target.llWinningDynamics = Utils.findRequiredViewAsType(source, R.id.ll_winning_dynamics, "field 'llWinningDynamics'", LinearLayout.class);
    target.llToolsList = Utils.findRequiredViewAsType(source, R.id.ll_tools_list, "field 'llToolsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlatformFragment target = this.target;
    // A second unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be released while the fragment
    // lives on; the fragment must not use these fields until it is bound again.
    target.stvPay = null;
    target.tvChangeNum = null;
    target.tvNum = null;
    target.rlLeft = null;
    target.tvCenterAddNum = null;
    target.tvCenterNum = null;
    target.rlContent = null;
    target.tvRightChangeNum = null;
    target.tvRightNum = null;
    target.rcyInvestmentTool = null;
    target.rlProduct = null;
    target.tvChangeTool = null;
    target.llWinningDynamics = null;
    target.llToolsList = null;
  }
}
