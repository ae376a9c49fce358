/*
 * Provides RealNameVerifyContract.Model to Dagger. It gets a RealNameAuthModel from its provider
 * and routes it through RealNameAuthModule.provideModel, which hands back the same object as the
 * contract interface.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.RealNameAuthModel;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;

public final class RealNameAuthModelFactory implements Factory<RealNameVerifyContract.Model> {
  private final RealNameAuthModule module;

  /**
   * Re-queried on each provideModel call, so whether one model is shared follows this provider's
   * scope.
   */
  private final Provider<RealNameAuthModel> modelProvider;

  public RealNameAuthModelFactory(RealNameAuthModule module,
      Provider<RealNameAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameVerifyContract.Model get() {
    return provideModel();
  }

  public RealNameVerifyContract.Model provideModel() {
    // Throws NullPointerException with this message when the provider or the module yields null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameAuthModelFactory create(RealNameAuthModule module,
      Provider<RealNameAuthModel> modelProvider) {
    return new RealNameAuthModelFactory(module, modelProvider);
  }
}
