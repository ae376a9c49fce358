/*
 * Turns an EditDownPoterActivityActivityModel from the injected provider into an
 * EmptyContract.Model for Dagger. Calls flow from get() or a create-built instance into
 * provideModel, which asks the provider, passes the value to
 * EditDownPoterActivityModule.provideModel and checks the result for null. The module and provider
 * are fixed at construction and shared by every call.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditDownPoterActivityActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds EmptyContract.Model by passing an EditDownPoterActivityActivityModel from modelProvider
 * through the module. Nothing is cached, so instance lifetime follows the provider.
 */
public final class EditDownPoterActivityModelFactory implements Factory<com.renvanix.salestls.mvp.contract.EmptyContract.Model> {
  private final EditDownPoterActivityModule module;

  private final Provider<EditDownPoterActivityActivityModel> modelProvider;

  public EditDownPoterActivityModelFactory(EditDownPoterActivityModule module,
      Provider<EditDownPoterActivityActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.EmptyContract.Model get() {
    return provideModel();
  }

  public static EditDownPoterActivityModelFactory create(EditDownPoterActivityModule module,
      Provider<EditDownPoterActivityActivityModel> modelProvider) {
    return new EditDownPoterActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditDownPoterActivityModule#provideModel(EditDownPoterActivityActivityModel)}
   */
  public com.renvanix.salestls.mvp.contract.EmptyContract.Model provideModel() {
    // Since the module returns its argument unchanged, the null check here in effect guards the
    // provider's output.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
