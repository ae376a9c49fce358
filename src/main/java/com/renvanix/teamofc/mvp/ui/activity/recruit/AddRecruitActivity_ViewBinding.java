/*
 * Fills the view fields of an AddRecruitActivity from an inflated view tree and clears them again
 * later. The constructor looks up each of the 29 ids in source with ButterKnife's
 * Utils.findRequiredViewAsType. It checks that each view has the declared widget type and assigns
 * it straight into the activity's field, so those fields must not be private. unbind reverses
 * this: it nulls every field it set and drops its own reference to the activity, and it can
 * succeed only once per binding.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.teamofc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddRecruitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until the first unbind
   * and null afterwards, which is how a repeated unbind is detected.
   */
  private AddRecruitActivity target;

  /**
   * Runs on the UI thread with source as the root to search. If an id is missing from source, or
   * its view has another type, findRequiredViewAsType throws. The text such as "field 'titleBar'"
   * names the field in that error, and the fields after the failing one stay unassigned.
   */
  @UiThread
  public AddRecruitActivity_ViewBinding(AddRecruitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    target.stv_date = Utils.findRequiredViewAsType(source, R.id.stv_date, "field 'stv_date'", SuperTextView.class);
    target.stv_time = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stv_time'", SuperTextView.class);
    // Field and id names differ here: ed_content is filled from et_content, so renaming either
    // side means changing this line too.
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'ed_content'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.stv_content_num = Utils.findRequiredViewAsType(source, R.id.stv_content_num, "field 'stv_content_num'", SuperTextView.class);
    // The image previewer is taken from picture_recycler and must be a TweetPicturesPreviewer, or
    // the type check fails.
    target.mPreviewer = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'mPreviewer'", TweetPicturesPreviewer.class);
    target.iv_add_pic_faker = Utils.findRequiredViewAsType(source, R.id.iv_add_pic_faker, "field 'iv_add_pic_faker'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.stv_sends_area = Utils.findRequiredViewAsType(source, R.id.stv_sends_area, "field 'stv_sends_area'", SuperTextView.class);
    target.tfl_team = Utils.findRequiredViewAsType(source, R.id.tfl_team, "field 'tfl_team'", TagFlowLayout.class);
    target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.select_riqi = Utils.findRequiredViewAsType(source, R.id.select_riqi, "field 'select_riqi'", RelativeLayout.class);
    target.select_shijian = Utils.findRequiredViewAsType(source, R.id.select_shijian, "field 'select_shijian'", RelativeLayout.class);
    target.select_container_end_data = Utils.findRequiredViewAsType(source, R.id.select_container_end_data, "field 'select_container_end_data'", RelativeLayout.class);
    target.select_container_end_time = Utils.findRequiredViewAsType(source, R.id.select_container_end_time, "field 'select_container_end_time'", RelativeLayout.class);
    target.tv_start_data = Utils.findRequiredViewAsType(source, R.id.tv_start_data, "field 'tv_start_data'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_data = Utils.findRequiredViewAsType(source, R.id.tv_end_data, "field 'tv_end_data'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.stvSignUpEndData = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_data, "field 'stvSignUpEndData'", SuperTextView.class);
    target.stvSignUpEndTime = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_time, "field 'stvSignUpEndTime'", SuperTextView.class);
    target.stvSignUpEndNum = Utils.findRequiredViewAsType(source, R.id.stv_sign_up_end_num, "field 'stvSignUpEndNum'", SuperTextView.class);
    target.edSignUpEndNum = Utils.findRequiredViewAsType(source, R.id.ed_sign_up_end_num, "field 'edSignUpEndNum'", EditText.class);
    // This is the last lookup, so flSoftKeyboard is set only if all 28 earlier lookups succeeded.
    target.flSoftKeyboard = Utils.findRequiredViewAsType(source, R.id.fl_soft_keyboard, "field 'flSoftKeyboard'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecruitActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled; the local copy above keeps the
    // activity reachable for the rest of this method.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on. Every
    // field set in the constructor is cleared here, in the same order.
    target.titleBar = null;
    target.stv_title = null;
    target.ed_title = null;
    target.stv_date = null;
    target.stv_time = null;
    target.ed_content = null;
    target.edAddress = null;
    target.stv_content_num = null;
    target.mPreviewer = null;
    target.iv_add_pic_faker = null;
    target.tvImageNum = null;
    target.stv_sends_area = null;
    target.tfl_team = null;
    target.llCover = null;
    target.llContainer = null;
    target.iv_cover = null;
    target.select_riqi = null;
    target.select_shijian = null;
    target.select_container_end_data = null;
    target.select_container_end_time = null;
    target.tv_start_data = null;
    target.tv_start_time = null;
    target.tv_end_data = null;
    target.tv_end_time = null;
    target.stvSignUpEndData = null;
    target.stvSignUpEndTime = null;
    target.stvSignUpEndNum = null;
    target.edSignUpEndNum = null;
    target.flSoftKeyboard = null;
  }
}
