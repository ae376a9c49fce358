/*
 * Connects TrainingCentreMainActivity's view fields to the views of its inflated layout. The
 * constructor looks up each id in source with a type check, and unbind nulls the fields again.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TrainingCentreMainActivity_ViewBinding implements Unbinder {
  private TrainingCentreMainActivity target;

  @UiThread
  public TrainingCentreMainActivity_ViewBinding(TrainingCentreMainActivity target, View source) {
    this.target = target;

    // The title bar is bound from the id header, and each lookup throws with the named field if
    // the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", ViewPager.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.iv_more_sort = Utils.findRequiredViewAsType(source, R.id.iv_more_sort, "field 'iv_more_sort'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can be cleared after the binding's reference is
    // dropped.
    TrainingCentreMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mVp = null;
    target.mSlideTb = null;
    target.iv_more_sort = null;
    target.ivCover = null;
  }
}
