/*
 * Binds the search activity's single title bar field from the titlebar_search id, and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.itinerary.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ItinerarySearchActivity_ViewBinding implements Unbinder {
  private ItinerarySearchActivity target;

  @UiThread
  public ItinerarySearchActivity_ViewBinding(ItinerarySearchActivity target, View source) {
    this.target = target;

    // Throws if titlebar_search is missing from the layout or is not a CommonTitleBar.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItinerarySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
