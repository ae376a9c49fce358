/*
 * Provides TipsContract.TipsModel to Dagger. It takes a TipsModel from its provider and passes it
 * to TipsModule.provideModel, which returns it unchanged as the contract type.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.TipsModel;
import com.renvanix.personalcnt.mvp.contract.TipsContract;

public final class TipsModelFactory implements Factory<TipsContract.TipsModel> {
  private final TipsModule module;

  /**
   * Queried per provideModel call, so sharing follows this provider's scope.
   */
  private final Provider<TipsModel> modelProvider;

  public TipsModelFactory(TipsModule module, Provider<TipsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TipsContract.TipsModel get() {
    return provideModel();
  }

  public TipsContract.TipsModel provideModel() {
    // Throws NullPointerException with this message if the provider or the module returns null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TipsModelFactory create(TipsModule module, Provider<TipsModel> modelProvider) {
    return new TipsModelFactory(module, modelProvider);
  }
}
