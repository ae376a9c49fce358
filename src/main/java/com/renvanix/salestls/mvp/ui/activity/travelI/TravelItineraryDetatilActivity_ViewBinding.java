/*
 * Binds the activity's three view fields from its layout and releases them again when unbound.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TravelItineraryDetatilActivity_ViewBinding implements Unbinder {
  private TravelItineraryDetatilActivity target;

  /**
   * Looks up each view by id in source and casts it. A missing or wrongly typed view fails here,
   * and the quoted field name appears in the error.
   */
  @UiThread
  public TravelItineraryDetatilActivity_ViewBinding(TravelItineraryDetatilActivity target,
      View source) {
    this.target = target;

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit,
        "field 'ivEdit'", ImageView.class);
    target.recReservedDetatil = Utils.findRequiredViewAsType(source, R.id.rec_reserved_detatil,
        "field 'recReservedDetatil'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar,
        "field 'titlebar'", CommonTitleBar.class);
  }

  /**
   * Clears target first, so a second call throws instead of running again; afterwards the
   * activity's three view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TravelItineraryDetatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;
    target.recReservedDetatil = null;
    target.titlebar = null;
  }
}
