/*
 * Supplies CompanyContract.Model from a ProductSearchModel obtained through modelProvider and
 * passed through ProductSearchModule.provideModel, which returns it as is. The factory holds no
 * instance, so repeated get() calls repeat both steps.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductSearchModule and the model.
 */
public final class ProductSearchModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.CompanyContract.Model> {
  private final ProductSearchModule module;

  private final Provider<ProductSearchModel> modelProvider;

  public ProductSearchModelContractFactory(ProductSearchModule module,
      Provider<ProductSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.CompanyContract.Model get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor, with no checks on either argument.
   */
  public static ProductSearchModelContractFactory create(ProductSearchModule module,
      Provider<ProductSearchModel> modelProvider) {
    return new ProductSearchModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.CompanyContract.Model provideModel() {
    // modelProvider.get() runs first; if the module then yields null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
