/*
 * Looks up the tab layout and the add button in the inflated view and assigns them to the
 * fragment's fields, then clears those fields again on unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.common.R;
import com.flyco.tablayout.CommonTabLayout;

public class CalendarControlFragment_ViewBinding implements Unbinder {
  private CalendarControlFragment target;

  @UiThread
  public CalendarControlFragment_ViewBinding(CalendarControlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, and the quoted
    // field name is used in that error.
    target.mSlideTb = Utils.findRequiredViewAsType(source, R.id.base_slidingLayout, "field 'mSlideTb'", CommonTabLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarControlFragment target = this.target;
    // Because target is nulled below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideTb = null;
    target.ivAdd = null;
  }
}
