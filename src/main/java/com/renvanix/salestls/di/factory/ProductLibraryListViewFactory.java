/*
 * Returns the SubItemsContract.View held by ProductLibraryListModule. The module sets that field
 * only when it is constructed, so get() always hands back the same reference.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductLibraryListModule.
 */
public final class ProductLibraryListViewFactory implements Factory<com.renvanix.salestls.mvp.contract.SubItemsContract.View> {
  private final ProductLibraryListModule module;

  public ProductLibraryListViewFactory(ProductLibraryListModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.SubItemsContract.View get() {
    return provideView();
  }

  public static ProductLibraryListViewFactory create(ProductLibraryListModule module) {
    return new ProductLibraryListViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.SubItemsContract.View provideView() {
    // Throws NullPointerException on every call when the module was built with a null view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
