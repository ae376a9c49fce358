/*
 * Finds the fragment's RecyclerView and release ImageView by id in the inflated view and assigns
 * them to its fields. unbind clears both fields and the link to the fragment; a second unbind call
 * throws IllegalStateException because the link is already null.
 */
package com.renvanix.itinerary.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.itinerary.R;

public class ItineraryMainFragment_ViewBinding implements Unbinder {
  private ItineraryMainFragment target;

  @UiThread
  public ItineraryMainFragment_ViewBinding(ItineraryMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.ivRelease, "field 'ivRelease'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivRelease = null;
  }
}
