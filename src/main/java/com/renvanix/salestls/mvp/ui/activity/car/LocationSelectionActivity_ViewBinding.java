/*
 * Wires LocationSelectionActivity's eight view fields to their layout views and releases them
 * again. The constructor looks each view up by id in the given root, and unbind clears the same
 * fields.
 */
package com.renvanix.salestls.mvp.ui.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LocationSelectionActivity_ViewBinding implements Unbinder {
  private LocationSelectionActivity target;

  @UiThread
  public LocationSelectionActivity_ViewBinding(LocationSelectionActivity target, View source) {
    this.target = target;

    // Each field is mandatory. Butter Knife's required lookup throws if the id is missing from the
    // layout or the view has a different type, so a layout change must keep all eight ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_location_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.header, "field 'titlebar'", CommonTitleBar.class);
    target.rl_select_location = Utils.findRequiredViewAsType(source, R.id.rl_select_location, "field 'rl_select_location'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ed_details_adress = Utils.findRequiredViewAsType(source, R.id.ed_details_adress, "field 'ed_details_adress'", EditText.class);
    target.tv_select_tips = Utils.findRequiredViewAsType(source, R.id.tv_select_tips, "field 'tv_select_tips'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.rtv_determine = Utils.findRequiredViewAsType(source, R.id.rtv_determine, "field 'rtv_determine'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectionActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above catches any later call.
    this.target = null;

    target.mRecyclerView = null;
    target.titlebar = null;
    target.rl_select_location = null;
    target.tv_address = null;
    target.ed_details_adress = null;
    target.tv_select_tips = null;
    target.iv_delete = null;
    target.rtv_determine = null;
  }
}
