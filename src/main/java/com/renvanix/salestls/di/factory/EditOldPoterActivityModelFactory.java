/*
 * Yields PosterUserCodeContract.Model for Dagger by taking an EditOldPoterActivityModel from the
 * injected provider and passing it through EditOldPoterActivityModule.provideModel. get() and
 * instances made by create end in provideModel, which does the provider call, the module call and
 * a null check in that order.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditOldPoterActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PosterUserCodeContract.Model from an EditOldPoterActivityModel taken from modelProvider.
 * No instance is kept, so instance lifetime follows the provider.
 */
public final class EditOldPoterActivityModelFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterUserCodeContract.Model> {
  private final EditOldPoterActivityModule module;

  private final Provider<EditOldPoterActivityModel> modelProvider;

  public EditOldPoterActivityModelFactory(EditOldPoterActivityModule module,
      Provider<EditOldPoterActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterUserCodeContract.Model get() {
    return provideModel();
  }

  public static EditOldPoterActivityModelFactory create(EditOldPoterActivityModule module,
      Provider<EditOldPoterActivityModel> modelProvider) {
    return new EditOldPoterActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditOldPoterActivityModule#provideModel(EditOldPoterActivityModel)}
   */
  public com.renvanix.salestls.mvp.contract.PosterUserCodeContract.Model provideModel() {
    // The module returns its argument, so a null from the provider fails here as a
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
