/*
 * Binds MedicalMainActivity's four view fields to views in the layout by id and clears them again
 * on unbind. The constructor must run after the layout is set so the ids can be found, and unbind
 * may be called only once.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MedicalMainActivity_ViewBinding implements Unbinder {
  private MedicalMainActivity target;

  @UiThread
  public MedicalMainActivity_ViewBinding(MedicalMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout must contain all four views.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.baseSlidingLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'baseSlidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalMainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.baseSlidingLayout = null;
    target.viewPager = null;
    target.llContent = null;
  }
}
