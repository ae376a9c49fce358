/*
 * Returns the ProductSearchContract.View stored in ProductContrastModule. The module assigns that
 * field only in its constructor, so every get() yields the same reference.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductContrastModule.
 */
public final class ProductContrastViewFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductSearchContract.View> {
  private final ProductContrastModule module;

  public ProductContrastViewFactory(ProductContrastModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductSearchContract.View get() {
    return provideView();
  }

  public static ProductContrastViewFactory create(ProductContrastModule module) {
    return new ProductContrastViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.ProductSearchContract.View provideView() {
    // A module built with a null view makes this throw NullPointerException on every call.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
