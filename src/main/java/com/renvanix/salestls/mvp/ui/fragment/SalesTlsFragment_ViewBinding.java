/*
 * Butter Knife view binding for SalesTlsFragment. The constructor looks up the sales recycler view
 * and assigns it to the fragment's field, and unbind clears that field. A binding can be cleared
 * only once; calling unbind again throws IllegalStateException.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class SalesTlsFragment_ViewBinding implements Unbinder {
  private SalesTlsFragment target;

  @UiThread
  public SalesTlsFragment_ViewBinding(SalesTlsFragment target, View source) {
    this.target = target;

    target.recSales = Utils.findRequiredViewAsType(source, R.id.rec_sales, "field 'recSales'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesTlsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first causes any later unbind call to fail at the null check.
    this.target = null;

    target.recSales = null;
  }
}
