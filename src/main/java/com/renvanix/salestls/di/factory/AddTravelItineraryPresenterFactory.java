/*
 * Supplies the HoldCustomerContract Model by taking a model from its provider and passing it
 * through AddTravelItineraryModule.provideModel, which returns it unchanged. get and provideModel
 * do the same work. This class keeps no result, so every call asks the model provider again.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.AddTravelItineraryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from AddTravelItineraryModule and the model.
 */
public final class AddTravelItineraryPresenterFactory implements Factory<com.renvanix.salestls.mvp.contract.HoldCustomerContract.Model> {
  private final AddTravelItineraryModule module;

  private final Provider<AddTravelItineraryModel> modelProvider;

  public AddTravelItineraryPresenterFactory(AddTravelItineraryModule module,
      Provider<AddTravelItineraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.HoldCustomerContract.Model get() {
    return provideModel();
  }

  public static AddTravelItineraryPresenterFactory create(AddTravelItineraryModule module,
      Provider<AddTravelItineraryModel> modelProvider) {
    return new AddTravelItineraryPresenterFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.HoldCustomerContract.Model provideModel() {
    // If the module returns null, this throws NullPointerException with the quoted message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
