/*
 * Binds the five product library views onto ProductLibraryActivity's fields and clears them on
 * unbind: the three header rows, the search title bar and the tile list. The constructor needs the
 * inflated layout, and unbind may be called only once, because the second call throws.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.salestls.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductLibraryActivity_ViewBinding implements Unbinder {
  private ProductLibraryActivity target;

  @UiThread
  public ProductLibraryActivity_ViewBinding(ProductLibraryActivity target, View source) {
    this.target = target;

    // Any id missing from the source, or bound to a view of another class, fails here with an
    // exception naming the field.
    target.stvProdouctCompany = Utils.findRequiredViewAsType(source, R.id.stv_prodouct_company, "field 'stvProdouctCompany'", SuperTextView.class);
    target.stvProdouctInsurance = Utils.findRequiredViewAsType(source, R.id.stv_prodouct_insurance, "field 'stvProdouctInsurance'", SuperTextView.class);
    target.stvProdouctDisease = Utils.findRequiredViewAsType(source, R.id.stv_prodouct_disease, "field 'stvProdouctDisease'", SuperTextView.class);
    target.titlebarSearch = Utils.findRequiredViewAsType(source, R.id.titlebar_search, "field 'titlebarSearch'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated unbind hits the guard
    // above.
    this.target = null;

    target.stvProdouctCompany = null;
    target.stvProdouctInsurance = null;
    target.stvProdouctDisease = null;
    target.titlebarSearch = null;
    target.mRecyclerView = null;
  }
}
