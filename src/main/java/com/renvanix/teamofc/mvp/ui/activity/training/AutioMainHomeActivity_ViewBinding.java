/*
 * Binds each of the activity's @BindView fields to its view, found by id in the given root view,
 * and unbind clears them all. The constructor must run before any of those fields are used; unbind
 * may run only once.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class AutioMainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear; null means the bindings were already
   * cleared.
   */
  private AutioMainHomeActivity target;

  @UiThread
  public AutioMainHomeActivity_ViewBinding(AutioMainHomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", ViewPager.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_click_num = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'tv_click_num'", TextView.class);
    target.tv_total_episode = Utils.findRequiredViewAsType(source, R.id.tv_total_episode, "field 'tv_total_episode'", TextView.class);
    target.rl_bottom_pay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_pay, "field 'rl_bottom_pay'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // The layout's view must be a RoundRelativeLayout, not a plain RelativeLayout, to match the
    // field.
    target.rl_play_music = Utils.findRequiredViewAsType(source, R.id.rl_play_music, "field 'rl_play_music'", RoundRelativeLayout.class);
    target.rl_play_header = Utils.findRequiredViewAsType(source, R.id.rl_play_header, "field 'rl_play_header'", RelativeLayout.class);
    target.iv_play_delete = Utils.findRequiredViewAsType(source, R.id.iv_play_delete, "field 'iv_play_delete'", ImageView.class);
    target.iv_play_top = Utils.findRequiredViewAsType(source, R.id.iv_play_top, "field 'iv_play_top'", ImageView.class);
    target.iv_small_header = Utils.findRequiredViewAsType(source, R.id.iv_small_header, "field 'iv_small_header'", ImageView.class);
    target.tv_small_title = Utils.findRequiredViewAsType(source, R.id.tv_small_title, "field 'tv_small_title'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.tv_curr_time = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tv_curr_time'", TextView.class);
    target.rtv_start_pay = Utils.findRequiredViewAsType(source, R.id.rtv_start_pay, "field 'rtv_start_pay'", RoundTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_play_status = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'iv_play_status'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutioMainHomeActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer holds the activity.
    this.target = null;

    // Setting each view field to null means that using a view after unbind fails instead of
    // touching a released layout.
    target.mVp = null;
    target.mSlideTb = null;
    target.tv_title = null;
    target.tv_click_num = null;
    target.tv_total_episode = null;
    target.rl_bottom_pay = null;
    target.tv_price = null;
    target.iv_header = null;
    target.rl_play_music = null;
    target.rl_play_header = null;
    target.iv_play_delete = null;
    target.iv_play_top = null;
    target.iv_small_header = null;
    target.tv_small_title = null;
    target.tv_total_time = null;
    target.tv_curr_time = null;
    target.rtv_start_pay = null;
    target.iv_back = null;
    target.iv_play_status = null;
    target.iv_share = null;
  }
}
