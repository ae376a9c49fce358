/*
 * Produces ExtractContract.Model for Dagger. It takes a CommissionModel from its provider and
 * routes it through CommissionModule.provideModel, which returns the object unchanged as the
 * contract type.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.CommissionModel;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;

public final class CommissionModelFactory implements Factory<ExtractContract.Model> {
  private final CommissionModule module;

  /**
   * Consulted on every call, so one shared model or a fresh one per call depends on this
   * provider's scoping.
   */
  private final Provider<CommissionModel> modelProvider;

  public CommissionModelFactory(CommissionModule module,
      Provider<CommissionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExtractContract.Model get() {
    return provideModel();
  }

  public ExtractContract.Model provideModel() {
    // Fails with NullPointerException if the provider or the module yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionModelFactory create(CommissionModule module,
      Provider<CommissionModel> modelProvider) {
    return new CommissionModelFactory(module, modelProvider);
  }
}
