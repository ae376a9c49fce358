/*
 * Binds the home activity's six view fields to views found by id under the given root, and clears
 * them again on unbind.
 */
package com.example.training.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.training.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TrainingMainHomeActivity_ViewBinding implements Unbinder {
  private TrainingMainHomeActivity target;

  @UiThread
  public TrainingMainHomeActivity_ViewBinding(TrainingMainHomeActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.iv_more_sort = Utils.findRequiredViewAsType(source, R.id.iv_more_sort, "field 'iv_more_sort'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", ViewPager.class);
    target.bannerBg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'bannerBg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingMainHomeActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.iv_finish = null;
    target.mSlideTb = null;
    target.iv_more_sort = null;
    target.iv_search = null;
    target.mVp = null;
    target.bannerBg = null;
  }
}
