/*
 * Stores the recyclerView RecyclerView and the refreshLayout SmartRefreshLayout from the given
 * root view into the fragment's mRecyclerView and refreshLayout fields. On unbind it nulls both
 * fields and drops its own target reference.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductContrastFragment_ViewBinding implements Unbinder {
  private ProductContrastFragment target;

  @UiThread
  public ProductContrastFragment_ViewBinding(ProductContrastFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductContrastFragment target = this.target;
    // The target is cleared before the fields are nulled. A repeated unbind therefore sees null
    // here and throws instead of touching the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
