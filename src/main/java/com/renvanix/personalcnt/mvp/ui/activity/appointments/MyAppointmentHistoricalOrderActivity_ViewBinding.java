/*
 * Attaches a MyAppointmentHistoricalOrderActivity to its layout. The constructor fills four view
 * fields from source, and unbind nulls the same four. Views inside the list header are not bound
 * here; the activity looks those up itself.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.personalcnt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyAppointmentHistoricalOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be detected.
   */
  private MyAppointmentHistoricalOrderActivity target;

  @UiThread
  public MyAppointmentHistoricalOrderActivity_ViewBinding(
      MyAppointmentHistoricalOrderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titleBar'", CommonTitleBar.class);
    // The list is read from the activity_appointment_historical_rv id and must be a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_appointment_historical_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentHistoricalOrderActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the four fields the constructor set.
    target.titleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.loadingView = null;
  }
}
