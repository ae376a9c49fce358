/*
 * Attaches and detaches ProductCollectionFragment's one bound view. The constructor finds
 * rec_follow_up in the given root view, casts it to RecyclerView and stores it in recFollowUp.
 * unbind drops the target first and then clears the field, so a second call throws.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.salestls.R;

public class ProductCollectionFragment_ViewBinding implements Unbinder {
  private ProductCollectionFragment target;

  @UiThread
  public ProductCollectionFragment_ViewBinding(ProductCollectionFragment target, View source) {
    this.target = target;

    target.recFollowUp = Utils.findRequiredViewAsType(source, R.id.rec_follow_up, "field 'recFollowUp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recFollowUp = null;
  }
}
