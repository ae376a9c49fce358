/*
 * Connects CustomerDetatilsActivity's view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each required view in source by id, checks its class and
 * stores it in the matching field of the target; unbind reverses this by setting every one of
 * those fields to null. The constructor must run before the activity touches these fields, and
 * unbind works only once, since it clears the stored target on the first call.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.customermgt.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CustomerDetatilsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it becomes null after unbinding, which marks
   * the bindings as cleared.
   */
  private CustomerDetatilsActivity target;

  @UiThread
  public CustomerDetatilsActivity_ViewBinding(CustomerDetatilsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an
    // exception whose message includes the quoted field description, so layout ids and field types
    // must stay in step.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivImas = Utils.findRequiredViewAsType(source, R.id.iv_imas, "field 'ivImas'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivFb = Utils.findRequiredViewAsType(source, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    target.ivCrm = Utils.findRequiredViewAsType(source, R.id.iv_crm, "field 'ivCrm'", ImageView.class);
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", SlidingTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.base_tabLayout_viewPager, "field 'mVp'", ViewPager.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.llDeleteOperation = Utils.findRequiredViewAsType(source, R.id.ll_delete_operation, "field 'llDeleteOperation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so a second call sees null and
    // throws instead of clearing the fields again.
    CustomerDetatilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields no longer refer to these views.
    target.titlebar = null;
    target.ivPhone = null;
    target.ivImas = null;
    target.ivWechat = null;
    target.ivFb = null;
    target.ivCrm = null;
    target.mSlideTb = null;
    target.toolbar = null;
    target.mVp = null;
    target.tvOperation = null;
    target.llOperation = null;
    target.ivHeader = null;
    target.tvName = null;
    target.appbar = null;
    target.headLayout = null;
    target.llDeleteOperation = null;
  }
}
