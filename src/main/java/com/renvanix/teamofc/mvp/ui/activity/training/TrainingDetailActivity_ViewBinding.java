/*
 * Binds the activity's view fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each required view by its R.id and casts it to the field's
 * type; ButterKnife's helper fails with a message naming the field if the view is missing or has
 * another type. unbind may run only once, because it drops the stored target before clearing the
 * fields.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TrainingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as cleared.
   */
  private TrainingDetailActivity target;

  @UiThread
  public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here instead of later
    // with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ll_train_res = Utils.findRequiredViewAsType(source, R.id.ll_train_res, "field 'll_train_res'", LinearLayout.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    target.rvWebUrl = Utils.findRequiredViewAsType(source, R.id.rv_web_url, "field 'rvWebUrl'", RecyclerView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'tvAdministration'", RelativeLayout.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", RelativeLayout.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", RelativeLayout.class);
    target.rlQuestionnaire = Utils.findRequiredViewAsType(source, R.id.rl_questionnaire, "field 'rlQuestionnaire'", RelativeLayout.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target.tvSignUpNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_num, "field 'tvSignUpNum'", TextView.class);
    target.tvFileLine = Utils.findRequiredViewAsType(source, R.id.tv_file_line, "field 'tvFileLine'", TextView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later callback that touches them
    // throws NullPointerException.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.ll_train_res = null;
    target.rvFile = null;
    target.rvWebUrl = null;
    target.tvShare = null;
    target.tvAdministration = null;
    target.tvVoucher = null;
    target.tvSignUp = null;
    target.rlQuestionnaire = null;
    target.tvRegisterStatus = null;
    target.tvSignUpNum = null;
    target.tvFileLine = null;
    target.tvLecturer = null;
  }
}
