/*
 * Supplies StubContract.Model by passing a ProductLibraryModel from modelProvider through
 * ProductLibraryModule.provideModel, which returns it unchanged. The factory caches nothing, so
 * each get() calls the provider again and instance sharing is up to modelProvider.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductLibraryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductLibraryModule and the model.
 */
public final class ProductLibraryPresenterFactory implements Factory<com.renvanix.salestls.mvp.contract.StubContract.Model> {
  private final ProductLibraryModule module;

  private final Provider<ProductLibraryModel> modelProvider;

  public ProductLibraryPresenterFactory(ProductLibraryModule module,
      Provider<ProductLibraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.StubContract.Model get() {
    return provideModel();
  }

  /**
   * Same as the constructor; it does not check its arguments.
   */
  public static ProductLibraryPresenterFactory create(ProductLibraryModule module,
      Provider<ProductLibraryModel> modelProvider) {
    return new ProductLibraryPresenterFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.StubContract.Model provideModel() {
    // A null model reaching this point makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
