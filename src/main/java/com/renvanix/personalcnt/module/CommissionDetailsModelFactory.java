/*
 * Builds CommissionDetailsContract.Model for Dagger in two steps. It pulls a
 * CommissionDetailsModel from its provider, then passes it through
 * CommissionDetailsModule.provideModel, which returns the same object typed as the contract.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.CommissionDetailsModel;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;

public final class CommissionDetailsModelFactory implements Factory<CommissionDetailsContract.Model> {
  private final CommissionDetailsModule module;

  /**
   * Queried on every provideModel call, so whether callers share one model instance depends on how
   * this provider is scoped.
   */
  private final Provider<CommissionDetailsModel> modelProvider;

  public CommissionDetailsModelFactory(CommissionDetailsModule module,
      Provider<CommissionDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommissionDetailsContract.Model get() {
    return provideModel();
  }

  public CommissionDetailsContract.Model provideModel() {
    // A null from either the provider or the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionDetailsModelFactory create(CommissionDetailsModule module,
      Provider<CommissionDetailsModel> modelProvider) {
    return new CommissionDetailsModelFactory(module, modelProvider);
  }
}
