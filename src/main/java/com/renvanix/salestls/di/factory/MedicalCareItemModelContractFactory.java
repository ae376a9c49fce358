/*
 * Supplies the MedicalCareDataContract Model by passing a model from its provider through
 * MedicalCareItemModule.provideModel, which returns it as is. get simply forwards to provideModel.
 * Nothing is stored here, so each call asks the provider again; any caching must be added by
 * whoever wraps this factory.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.MedicalCareItemModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from MedicalCareItemModule and the model.
 */
public final class MedicalCareItemModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.MedicalCareDataContract.Model> {
  private final MedicalCareItemModule module;

  private final Provider<MedicalCareItemModel> modelProvider;

  public MedicalCareItemModelContractFactory(MedicalCareItemModule module,
      Provider<MedicalCareItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.Model get() {
    return provideModel();
  }

  public static MedicalCareItemModelContractFactory create(MedicalCareItemModule module,
      Provider<MedicalCareItemModel> modelProvider) {
    return new MedicalCareItemModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.MedicalCareDataContract.Model provideModel() {
    // A null result from the module throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
