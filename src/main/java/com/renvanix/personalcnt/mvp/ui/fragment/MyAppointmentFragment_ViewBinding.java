/*
 * Looks up the three views MyAppointmentFragment uses from its inflated layout and stores them in
 * its fields; unbind nulls them again, and none of them gets a listener.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAppointmentFragment_ViewBinding implements Unbinder {
  private MyAppointmentFragment target;

  @UiThread
  public MyAppointmentFragment_ViewBinding(MyAppointmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or names a view of
    // another type, so a layout that does not match fails during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.loadingView = null;
  }
}
