/*
 * Binds MedicalServiceDetatilActivity's annotated view fields to views under a given root view.
 * The constructor looks up each id and casts the view to the field's type. unbind() later sets
 * every one of those fields back to null and clears the stored target. A second unbind() call
 * fails, because the cleared target marks the bindings as already released.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MedicalServiceDetatilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private MedicalServiceDetatilActivity target;

  @UiThread
  public MedicalServiceDetatilActivity_ViewBinding(MedicalServiceDetatilActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // field name goes into that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ulvp = Utils.findRequiredViewAsType(source, R.id.ulvp, "field 'ulvp'", UltraViewPager.class);
    target.tvPeiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_peice_info, "field 'tvPeiceInfo'", TextView.class);
    target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.rtvInto = Utils.findRequiredViewAsType(source, R.id.rtv_into, "field 'rtvInto'", RoundTextView.class);
    target.baseSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sld_tab, "field 'baseSlidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalServiceDetatilActivity target = this.target;
    // Rejects a repeated unbind instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views it bound.
    target.titlebar = null;
    target.ulvp = null;
    target.tvPeiceInfo = null;
    target.tvGetCommission = null;
    target.tvMoney = null;
    target.tvEarnestMoney = null;
    target.tvPriceInfo = null;
    target.tvName = null;
    target.ivDefault = null;
    target.rtvInto = null;
    target.baseSlidingLayout = null;
    target.viewPager = null;
  }
}
