/*
 * Returns the ProductShareContract.View that ProductShareModule holds. The field is set only in
 * the module's constructor, so get() returns the same reference each time.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductShareModule.
 */
public final class ProductShareViewFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductShareContract.View> {
  private final ProductShareModule module;

  public ProductShareViewFactory(ProductShareModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductShareContract.View get() {
    return provideView();
  }

  public static ProductShareViewFactory create(ProductShareModule module) {
    return new ProductShareViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.ProductShareContract.View provideView() {
    // A module built with a null view makes every call throw NullPointerException here.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
