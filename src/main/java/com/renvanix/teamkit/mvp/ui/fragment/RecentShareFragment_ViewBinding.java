/*
 * Finds the six views RecentShareFragment declares, by resource id in a source view, and assigns
 * them to its fields. Unbind releases them again. Each lookup checks the field's class and fails
 * with an error naming the field if the view is missing or has another type. emptyView and
 * checkBox are not among these fields; they are assigned elsewhere.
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

public class RecentShareFragment_ViewBinding implements Unbinder {
  private RecentShareFragment target;

  @UiThread
  public RecentShareFragment_ViewBinding(RecentShareFragment target, View source) {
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
    RecentShareFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw. After unbind, the fragment's
    // bound fields are null, so any code that touches those views would hit nulls.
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
