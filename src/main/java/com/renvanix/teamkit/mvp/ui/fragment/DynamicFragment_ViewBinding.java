/*
 * Assigns the tab strip, pager and check box views of a DynamicFragment from its inflated layout,
 * failing on a missing id, and clears them in unbind. Unbinding nulls the stored target first, so
 * a second call throws instead of repeating.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind clears it.
   */
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.baseSlidingLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'baseSlidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.cbDynamic = Utils.findRequiredViewAsType(source, R.id.cb_dynamic, "field 'cbDynamic'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseSlidingLayout = null;
    target.viewPager = null;
    target.cbDynamic = null;
  }
}
