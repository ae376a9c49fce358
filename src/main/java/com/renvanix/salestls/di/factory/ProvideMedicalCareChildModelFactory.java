/*
 * Supplies the MedicalCareTitleContract.Model binding to Dagger on request. get() delegates to
 * provideModel, which asks modelProvider for a MedicalCareChildModel and hands it to the module's
 * provideModel. The module and provider are fixed at construction, whether through the constructor
 * or the static create, and every call shares them.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.MedicalCareChildModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MedicalCareTitleContract.Model by passing a MedicalCareChildModel from modelProvider
 * through the module. Nothing is cached, so each get() repeats both calls.
 */
public final class ProvideMedicalCareChildModelFactory implements Factory<com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.Model> {
  private final MedicalCareChildModule module;

  private final Provider<MedicalCareChildModel> modelProvider;

  public ProvideMedicalCareChildModelFactory(MedicalCareChildModule module,
      Provider<MedicalCareChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.Model get() {
    return provideModel();
  }

  public static ProvideMedicalCareChildModelFactory create(MedicalCareChildModule module,
      Provider<MedicalCareChildModel> modelProvider) {
    return new ProvideMedicalCareChildModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MedicalCareChildModule#provideModel(MedicalCareChildModel)}
   */
  public com.renvanix.salestls.mvp.contract.MedicalCareTitleContract.Model provideModel() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches the caller.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
