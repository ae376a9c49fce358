/*
 * Supplies UserCollectionContract.Model on demand. Each get() fetches a ProductCollectionModel
 * from modelProvider, passes it through ProductCollectionModule.provideModel, and null-checks the
 * result. The factory keeps no instance between calls, so whether callers share one model depends
 * only on modelProvider.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductCollectionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductCollectionModule and the model.
 */
public final class ProductCollectionModuleModelFactory implements Factory<com.renvanix.salestls.mvp.contract.UserCollectionContract.Model> {
  private final ProductCollectionModule module;

  private final Provider<ProductCollectionModel> modelProvider;

  public ProductCollectionModuleModelFactory(ProductCollectionModule module,
      Provider<ProductCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.UserCollectionContract.Model get() {
    return provideModel();
  }

  /**
   * Same as calling the constructor; neither argument is checked here.
   */
  public static ProductCollectionModuleModelFactory create(ProductCollectionModule module,
      Provider<ProductCollectionModel> modelProvider) {
    return new ProductCollectionModuleModelFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.UserCollectionContract.Model provideModel() {
    // modelProvider.get() runs before the module call; a null from the module makes checkNotNull
    // throw NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
