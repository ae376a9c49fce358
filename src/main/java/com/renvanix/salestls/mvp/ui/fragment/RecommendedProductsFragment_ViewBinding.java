/*
 * Butter Knife view binding for RecommendedProductsFragment. The constructor finds the recycler
 * view and the title bar in the inflated view and assigns them to the fragment's fields, and
 * unbind sets them back to null. Each binding can be cleared once; a second unbind throws.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RecommendedProductsFragment_ViewBinding implements Unbinder {
  private RecommendedProductsFragment target;

  @UiThread
  public RecommendedProductsFragment_ViewBinding(RecommendedProductsFragment target, View source) {
    this.target = target;

    target.recRecProducts = Utils.findRequiredViewAsType(source, R.id.rec_recommended_products, "field 'recRecProducts'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target before the fields are cleared means any repeated unbind fails at the check
    // above.
    this.target = null;

    target.recRecProducts = null;
    target.titlebar = null;
  }
}
