/*
 * Yields PasswordCheckContract.Model for Dagger. It fetches a DeliveryAddressModel from the
 * injected provider and hands it to DeliveryAddressModule.provideModel, which returns the same
 * object typed as the contract.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.DeliveryAddressModel;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;

public final class DeliveryAddressModelFactory implements Factory<PasswordCheckContract.Model> {
  private final DeliveryAddressModule module;

  /**
   * Asked afresh on each provideModel call, so instance sharing follows whatever scope this
   * provider has.
   */
  private final Provider<DeliveryAddressModel> modelProvider;

  public DeliveryAddressModelFactory(DeliveryAddressModule module,
      Provider<DeliveryAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordCheckContract.Model get() {
    return provideModel();
  }

  public PasswordCheckContract.Model provideModel() {
    // A null from the provider or the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryAddressModelFactory create(DeliveryAddressModule module,
      Provider<DeliveryAddressModel> modelProvider) {
    return new DeliveryAddressModelFactory(module, modelProvider);
  }
}
