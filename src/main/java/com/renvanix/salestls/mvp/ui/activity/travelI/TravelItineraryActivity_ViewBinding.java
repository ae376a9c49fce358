/*
 * Binds the titlebar and recReservedCustomer fields of TravelItineraryActivity from a root view,
 * and sets both to null again on unbind.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TravelItineraryActivity_ViewBinding implements Unbinder {
  private TravelItineraryActivity target;

  @UiThread
  public TravelItineraryActivity_ViewBinding(TravelItineraryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recReservedCustomer = Utils.findRequiredViewAsType(source, R.id.rec_reserved_customer, "field 'recReservedCustomer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelItineraryActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null. The fields are then
    // released in the order they were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recReservedCustomer = null;
  }
}
