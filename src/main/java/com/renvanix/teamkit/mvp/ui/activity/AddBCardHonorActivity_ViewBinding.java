/*
 * Connects the view fields of AddBCardHonorActivity to the views in an inflated layout, and later
 * releases them. The constructor looks up each id in source and assigns it to the matching field.
 * unbind sets the same six fields back to null, and it may run only once per binding.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddBCardHonorActivity_ViewBinding implements Unbinder {
  private AddBCardHonorActivity target;

  @UiThread
  public AddBCardHonorActivity_ViewBinding(AddBCardHonorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.stvGetTime = Utils.findRequiredViewAsType(source, R.id.stv_get_time, "field 'stvGetTime'", SuperTextView.class);
    target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'edInfo'", EditText.class);
    target.recyclerViewr = Utils.findRequiredViewAsType(source, R.id.recyclerViewr, "field 'recyclerViewr'", RecyclerView.class);
    target.rtvAdd = Utils.findRequiredViewAsType(source, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    target.rtcDeleteAll = Utils.findRequiredViewAsType(source, R.id.rtc_delete_all, "field 'rtcDeleteAll'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBCardHonorActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.stvGetTime = null;
    target.edInfo = null;
    target.recyclerViewr = null;
    target.rtvAdd = null;
    target.rtcDeleteAll = null;
  }
}
