/*
 * Binds the three views of RecruitActivity by id and type into the activity's fields, and unbind
 * nulls them again. A missing or mistyped view makes construction throw.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.widget.NoScrollViewPager;
import com.renvanix.teamofc.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mSlideTb = null;
    target.mVp = null;
  }
}
