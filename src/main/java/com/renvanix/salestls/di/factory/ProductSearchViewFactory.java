package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View2 held by ProductSearchModule.
 */
public final class ProductSearchViewFactory implements Factory<com.renvanix.salestls.mvp.contract.CompanyContract.View2> {
  private final ProductSearchModule module;

  public ProductSearchViewFactory(ProductSearchModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.CompanyContract.View2 get() {
    return provideView();
  }

  public static ProductSearchViewFactory create(ProductSearchModule module) {
    return new ProductSearchViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.CompanyContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
