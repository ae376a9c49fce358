/*
 * Returns the ProductDetailContract.View that ProductDetailModule holds. That field is written
 * only in the module's constructor, so each call returns the same object.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductDetailModule.
 */
public final class ProductDetailViewFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductDetailContract.View> {
  private final ProductDetailModule module;

  public ProductDetailViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductDetailContract.View get() {
    return provideView();
  }

  public static ProductDetailViewFactory create(ProductDetailModule module) {
    return new ProductDetailViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.ProductDetailContract.View provideView() {
    // A null view stored in the module makes every call throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
