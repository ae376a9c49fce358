/*
 * Supplies ProductSearchContract.Model by taking a ProductContrastModel from modelProvider and
 * passing it through ProductContrastModule.provideModel, which returns it unchanged. Nothing is
 * cached, so each get() asks the provider again, and instance sharing is decided by modelProvider
 * alone.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductContrastModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductContrastModule and the model.
 */
public final class ProductContrastPresenterFactory implements Factory<com.renvanix.salestls.mvp.contract.ProductSearchContract.Model> {
  private final ProductContrastModule module;

  private final Provider<ProductContrastModel> modelProvider;

  public ProductContrastPresenterFactory(ProductContrastModule module,
      Provider<ProductContrastModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ProductSearchContract.Model get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor and does not validate its arguments.
   */
  public static ProductContrastPresenterFactory create(ProductContrastModule module,
      Provider<ProductContrastModel> modelProvider) {
    return new ProductContrastPresenterFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.ProductSearchContract.Model provideModel() {
    // A null model from the provider passes through the module unchanged and then makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
