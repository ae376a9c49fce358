/*
 * Supplies ProductDetailContract.Model on each get() by fetching a ProductDetatilModel from
 * modelProvider and routing it through ProductDetailModule.provideModel. The factory holds no
 * result, so how long a model lives follows the provider and not this class.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductDetatilModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductDetailModule and the model.
 */
public final class ProductDetailPresenterFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductDetailContract.Model> {
  private final ProductDetailModule module;

  private final Provider<ProductDetatilModel> modelProvider;

  public ProductDetailPresenterFactory(ProductDetailModule module,
      Provider<ProductDetatilModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductDetailContract.Model get() {
    return provideModel();
  }

  /**
   * Static shortcut for the constructor; it does not check for null arguments.
   */
  public static ProductDetailPresenterFactory create(ProductDetailModule module,
      Provider<ProductDetatilModel> modelProvider) {
    return new ProductDetailPresenterFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.ProductDetailContract.Model provideModel() {
    // The provider is called first, and a null result from the module makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
