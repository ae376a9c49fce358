package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View2 held by ProductCollectionModule.
 */
public final class ProductCollectionViewFactory implements Factory<com.renvanix.salestls.mvp.contract.UserCollectionContract.View2> {
  private final ProductCollectionModule module;

  public ProductCollectionViewFactory(ProductCollectionModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.UserCollectionContract.View2 get() {
    return provideView();
  }

  public static ProductCollectionViewFactory create(ProductCollectionModule module) {
    return new ProductCollectionViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.UserCollectionContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
