/*
 * Connects MeChooserProductFragment to its inflated layout: the constructor looks up seven views
 * by id and assigns them to the fragment's fields, and unbind sets each of those fields back to
 * null so the fragment stops referencing the views.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeChooserProductFragment_ViewBinding implements Unbinder {
  private MeChooserProductFragment target;

  @UiThread
  public MeChooserProductFragment_ViewBinding(MeChooserProductFragment target, View source) {
    this.target = target;

    // Each lookup is required and checked against the given type; the quoted string names the
    // field in the error raised when the view is missing or of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivIntoProduct = Utils.findRequiredViewAsType(source, R.id.iv_into_product, "field 'ivIntoProduct'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.rtvLine = Utils.findRequiredViewAsType(source, R.id.rtv_line, "field 'rtvLine'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeChooserProductFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ivIntoProduct = null;
    target.tvProductTitle = null;
    target.rtvLine = null;
    target.tvProductLine = null;
    target.llTitle = null;
  }
}
