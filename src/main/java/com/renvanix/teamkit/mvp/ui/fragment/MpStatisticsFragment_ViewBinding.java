/*
 * Assigns five views from an MpStatisticsFragment layout to the fragment's fields, and clears them
 * again on unbind. The constructor finds each view in the source view by resource id and casts it
 * to the field's type. Unbind then sets the same fields to null, and it works once per binding
 * object.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.flyco.tablayout.CommonTabLayout;

public class MpStatisticsFragment_ViewBinding implements Unbinder {
  private MpStatisticsFragment target;

  @UiThread
  public MpStatisticsFragment_ViewBinding(MpStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view has a different class.
    // The quoted field name is used in that error message.
    target.ivStatisticsChange = Utils.findRequiredViewAsType(source, R.id.iv_statistics_change, "field 'ivStatisticsChange'", ImageView.class);
    target.tvStatisticsChange = Utils.findRequiredViewAsType(source, R.id.tv_statistics_change, "field 'tvStatisticsChange'", TextView.class);
    target.baseSlidingLayout = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'baseSlidingLayout'", CommonTabLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MpStatisticsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatisticsChange = null;
    target.tvStatisticsChange = null;
    target.baseSlidingLayout = null;
    target.tvInfo = null;
    target.tvUnit = null;
  }
}
