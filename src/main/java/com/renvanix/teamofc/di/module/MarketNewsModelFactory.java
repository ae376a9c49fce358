/*
 * Supplies the TeamNewAnnounceContract model: get defers to provideModel, which obtains a
 * MarketNewsModel from the provider and routes it through MarketNewsModule.provideModel, where it
 * is returned as is.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.renvanix.teamofc.mvp.model.MarketNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketNewsModelFactory implements Factory<TeamNewAnnounceContract.Model> {
  private final MarketNewsModule module;

  private final Provider<MarketNewsModel> modelProvider;

  public MarketNewsModelFactory(MarketNewsModule module, Provider<MarketNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamNewAnnounceContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is consulted on every call, so whether instances are shared depends on how it is
   * bound; a null from the module throws NullPointerException.
   */
  public TeamNewAnnounceContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketNewsModelFactory create(MarketNewsModule module,
      Provider<MarketNewsModel> modelProvider) {
    return new MarketNewsModelFactory(module, modelProvider);
  }
}
