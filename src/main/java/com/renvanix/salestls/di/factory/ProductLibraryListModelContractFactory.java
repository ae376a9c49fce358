/*
 * Supplies SubItemsContract.Model by taking a ProductLibraryListModel from modelProvider and
 * handing it to ProductLibraryListModule.provideModel, which returns it as is. Nothing is stored
 * between calls, so each get() asks the provider again.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ProductLibraryListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from ProductLibraryListModule and the model.
 */
public final class ProductLibraryListModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.SubItemsContract.Model> {
  private final ProductLibraryListModule module;

  private final Provider<ProductLibraryListModel> modelProvider;

  public ProductLibraryListModelContractFactory(ProductLibraryListModule module,
      Provider<ProductLibraryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.SubItemsContract.Model get() {
    return provideModel();
  }

  /**
   * Equivalent to calling the constructor; no argument is validated.
   */
  public static ProductLibraryListModelContractFactory create(ProductLibraryListModule module,
      Provider<ProductLibraryListModel> modelProvider) {
    return new ProductLibraryListModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.SubItemsContract.Model provideModel() {
    // A null from the provider passes through the module unchanged and then makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
