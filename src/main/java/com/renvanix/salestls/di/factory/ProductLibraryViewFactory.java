/*
 * Returns the StubContract.View that ProductLibraryModule received in its constructor. That field
 * is written only there, so every call yields the same reference.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by ProductLibraryModule.
 */
public final class ProductLibraryViewFactory implements Factory<com.renvanix.salestls.mvp.contract.StubContract.View> {
  private final ProductLibraryModule module;

  public ProductLibraryViewFactory(ProductLibraryModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.StubContract.View get() {
    return provideView();
  }

  public static ProductLibraryViewFactory create(ProductLibraryModule module) {
    return new ProductLibraryViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.StubContract.View provideView() {
    // A null view stored in the module makes each call throw NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
