/*
 * Supplies the ReservedCustomerContract.Model binding to Dagger on request. get() goes through
 * provideModel, which takes a TravelItineraryModel from modelProvider and passes it to the
 * module's provideModel. Both collaborators are set once, through the constructor or create, and
 * are reused on every call.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.TravelItineraryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Model binding by passing a TravelItineraryModel from modelProvider through the
 * module. Nothing is cached, so each get() repeats both calls.
 */
public final class TravelItineraryModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.ReservedCustomerContract.Model> {
  private final TravelItineraryModule module;

  private final Provider<TravelItineraryModel> modelProvider;

  public TravelItineraryModelContractFactory(TravelItineraryModule module,
      Provider<TravelItineraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ReservedCustomerContract.Model get() {
    return provideModel();
  }

  public static TravelItineraryModelContractFactory create(TravelItineraryModule module,
      Provider<TravelItineraryModel> modelProvider) {
    // Neither argument is checked here, so a null module or provider fails only when get()
    // dereferences it.
    return new TravelItineraryModelContractFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TravelItineraryModule#provideModel(TravelItineraryModel)}
   */
  public com.renvanix.salestls.mvp.contract.ReservedCustomerContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
