/*
 * Supplies ProductShareContract.Model by fetching a ProductShareModel from modelProvider and
 * passing it through ProductShareModule.provideModel, which returns it unchanged. The factory
 * keeps nothing between calls, so each get() asks the provider again.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductShareModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductShareModule and the model.
 */
public final class ProductShareModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductShareContract.Model> {
  private final ProductShareModule module;

  private final Provider<ProductShareModel> modelProvider;

  public ProductShareModelContractFactory(ProductShareModule module,
      Provider<ProductShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductShareContract.Model get() {
    return provideModel();
  }

  /**
   * Static shortcut for the constructor; the arguments are not checked.
   */
  public static ProductShareModelContractFactory create(ProductShareModule module,
      Provider<ProductShareModel> modelProvider) {
    return new ProductShareModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.ProductShareContract.Model provideModel() {
    // A null from the provider comes back unchanged from the module, and checkNotNull then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
