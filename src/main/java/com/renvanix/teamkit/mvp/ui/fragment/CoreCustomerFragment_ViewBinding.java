/*
 * Connects the six view fields of a CoreCustomerFragment to views in its inflated layout and
 * clears them again. The constructor looks up each id in source and assigns the view as the
 * field's type, failing if an id is missing. unbind nulls the stored target and then every field,
 * so calling it a second time throws.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamkit.bcard.R;

public class CoreCustomerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run.
   */
  private CoreCustomerFragment target;

  @UiThread
  public CoreCustomerFragment_ViewBinding(CoreCustomerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rbAsc = Utils.findRequiredViewAsType(source, R.id.rb_asc, "field 'rbAsc'", RadioButton.class);
    target.rbDesc = Utils.findRequiredViewAsType(source, R.id.rb_desc, "field 'rbDesc'", RadioButton.class);
    target.tvDiss = Utils.findRequiredViewAsType(source, R.id.tv_diss, "field 'tvDiss'", TextView.class);
    target.llOrderMode = Utils.findRequiredViewAsType(source, R.id.ll_order_mode, "field 'llOrderMode'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreCustomerFragment target = this.target;
    // Detects a repeated unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rbAsc = null;
    target.rbDesc = null;
    target.tvDiss = null;
    target.llOrderMode = null;
    target.radioGroup = null;
  }
}
