/*
 * Resolves PromiseDetailActivity's twelve bound views from a root view and nulls all of them on
 * unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PromiseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null on unbind so a repeated unbind can be detected.
   */
  private PromiseDetailActivity target;

  @UiThread
  public PromiseDetailActivity_ViewBinding(PromiseDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rtvDeal = Utils.findRequiredViewAsType(source, R.id.rtv_deal, "field 'rtvDeal'", RoundTextView.class);
    target.tvAllRead = Utils.findRequiredViewAsType(source, R.id.tv_all_read, "field 'tvAllRead'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", com.flyco.tablayout.SlidingTabLayout.class);
    // The pager is looked up as AutoHeightViewPager, so the casts in initTabs hold whenever
    // binding succeeded.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", com.renvanix.teamofc.mvp.widget.AutoHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromiseDetailActivity target = this.target;
    // Unbinding twice throws. Clearing target before nulling the fields is what makes this check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity no longer holds views from the old layout.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvExpireTime = null;
    target.tvContent = null;
    target.rtvDeal = null;
    target.tvAllRead = null;
    target.tvLine = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
