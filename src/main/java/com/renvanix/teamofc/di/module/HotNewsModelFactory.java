/*
 * Supplies the HomeNewsContract model on demand: each get call takes a HotNewsModel from the
 * injected provider, passes it through HotNewsModule.provideModel, and rejects a null result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.renvanix.teamofc.mvp.model.HotNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotNewsModelFactory implements Factory<HomeNewsContract.Model> {
  private final HotNewsModule module;

  private final Provider<HotNewsModel> modelProvider;

  public HotNewsModelFactory(HotNewsModule module, Provider<HotNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeNewsContract.Model get() {
    return provideModel();
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so callers
   * never receive a null model from this factory.
   */
  public HomeNewsContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotNewsModelFactory create(HotNewsModule module,
      Provider<HotNewsModel> modelProvider) {
    return new HotNewsModelFactory(module, modelProvider);
  }
}
