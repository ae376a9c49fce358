/*
 * Supplies SalesTlsContract.Model by passing a SalesTlsModel from modelProvider through
 * SalesTlsModule.provideModel. The factory caches no result, so each get() calls both the provider
 * and the module again.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.SalesTlsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from SalesTlsModule and the model.
 */
public final class SalesTlsModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.SalesTlsContract.Model> {
  private final SalesTlsModule module;

  private final Provider<SalesTlsModel> modelProvider;

  public SalesTlsModelContractFactory(SalesTlsModule module,
      Provider<SalesTlsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.SalesTlsContract.Model get() {
    return provideModel();
  }

  /**
   * Equivalent to the constructor; the arguments are not validated.
   */
  public static SalesTlsModelContractFactory create(SalesTlsModule module,
      Provider<SalesTlsModel> modelProvider) {
    return new SalesTlsModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.SalesTlsContract.Model provideModel() {
    // The provider is called first; a null result from the module makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
