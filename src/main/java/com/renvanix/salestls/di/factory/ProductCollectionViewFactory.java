/*
 * Hands out the UserCollectionContract.View that ProductCollectionModule received in its
 * constructor. Because the module sets that field only there, get() and provideView() return the
 * same reference on every call.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductCollectionModule.
 */
public final class ProductCollectionViewFactory implements Factory<com.renvanix.salestls.mvp.contract.UserCollectionContract.View> {
  private final ProductCollectionModule module;

  public ProductCollectionViewFactory(ProductCollectionModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.UserCollectionContract.View get() {
    return provideView();
  }

  public static ProductCollectionViewFactory create(ProductCollectionModule module) {
    return new ProductCollectionViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.UserCollectionContract.View provideView() {
    // If the module was built with a null view, every call throws NullPointerException here
    // instead of yielding null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
