/*
 * Connects TrainingActivity's view fields to the views of its inflated layout. The constructor
 * looks up each id in source and assigns the view with a type check, and unbind sets every field
 * back to null. Each binding serves one target, and unbind works once; a second call throws
 * IllegalStateException.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.mcxtzhang.swipemenulib.CstViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // string names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.llMasterContainer = Utils.findRequiredViewAsType(source, R.id.ll_master_container, "field 'llMasterContainer'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llMemberContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_container, "field 'llMemberContainer'", LinearLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", CstViewPager.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.ivPush = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'ivPush'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the fields can still be cleared after the binding's own
    // reference is dropped.
    TrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout instead of being held by the
    // activity.
    target.titleBar = null;
    target.llMasterContainer = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.llMemberContainer = null;
    target.mVp = null;
    target.mSlideTb = null;
    target.ivPush = null;
  }
}
