/*
 * Returns the CompanyContract.View held by ProductSearchModule. The module assigns the field only
 * in its constructor, so each call returns the same object.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductSearchModule.
 */
public final class ProductSearchViewFactory implements Factory<com.renvanix.salestls.mvp.contract.CompanyContract.View> {
  private final ProductSearchModule module;

  public ProductSearchViewFactory(ProductSearchModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.CompanyContract.View get() {
    return provideView();
  }

  public static ProductSearchViewFactory create(ProductSearchModule module) {
    return new ProductSearchViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.CompanyContract.View provideView() {
    // Throws NullPointerException on each call if the module holds a null view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
