/*
 * Produces the PreviewContract.Model binding. Each request pulls a TravelItineraryDetatilModel
 * from modelProvider, passes it through TravelItineraryDetailModule.provideModel and checks that
 * the result is not null. Nothing is cached here, so whether callers share one model depends on
 * modelProvider alone.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.TravelItineraryDetatilModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from TravelItineraryDetailModule and the model.
 */
public final class TravelItineraryDetailPresenterFactory implements Factory<com.renvanix.salestls.mvp.contract.PreviewContract.Model> {
  private final TravelItineraryDetailModule module;

  private final Provider<TravelItineraryDetatilModel> modelProvider;

  public TravelItineraryDetailPresenterFactory(TravelItineraryDetailModule module,
      Provider<TravelItineraryDetatilModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PreviewContract.Model get() {
    return provideModel();
  }

  public static TravelItineraryDetailPresenterFactory create(TravelItineraryDetailModule module,
      Provider<TravelItineraryDetatilModel> modelProvider) {
    return new TravelItineraryDetailPresenterFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.PreviewContract.Model provideModel() {
    // The provider is asked first, then the module. A null from the module throws
    // NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
