/*
 * Binds the titlebar field of AddTravelItineraryActivity from a root view and clears it again on
 * unbind.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddTravelItineraryActivity_ViewBinding implements Unbinder {
  private AddTravelItineraryActivity target;

  @UiThread
  public AddTravelItineraryActivity_ViewBinding(AddTravelItineraryActivity target, View source) {
    this.target = target;

    // Throws if R.id.titlebar is missing or is not a CommonTitleBar, naming the field in the
    // message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTravelItineraryActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
