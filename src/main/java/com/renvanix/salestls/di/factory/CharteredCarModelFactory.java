/*
 * Produces CarOrderContract.Model for Dagger by pulling a CharteredCarModel from the injected
 * provider and passing it through CharteredCarModule.provideModel, which hands it back as the
 * contract type. get() and the static create both end in provideModel, which also rejects a null
 * result.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.CharteredCarModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CarOrderContract.Model from a CharteredCarModel obtained from modelProvider. It keeps no
 * instance, so each get() asks the provider again.
 */
public final class CharteredCarModelFactory implements Factory<com.renvanix.salestls.mvp.contract.CarOrderContract.Model> {
  private final CharteredCarModule module;

  private final Provider<CharteredCarModel> modelProvider;

  public CharteredCarModelFactory(CharteredCarModule module,
      Provider<CharteredCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.CarOrderContract.Model get() {
    return provideModel();
  }

  public static CharteredCarModelFactory create(CharteredCarModule module,
      Provider<CharteredCarModel> modelProvider) {
    return new CharteredCarModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CharteredCarModule#provideModel(CharteredCarModel)}
   */
  public com.renvanix.salestls.mvp.contract.CarOrderContract.Model provideModel() {
    // The provider is asked first and its value goes straight to the module, which returns its
    // argument, so a null from the provider surfaces as the NullPointerException raised here.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
