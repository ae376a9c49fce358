/*
 * Supplies UserCodeContract.Model to Dagger from an EditShareNewPoterActivityModel given by the
 * injected provider. get() and the static create lead to provideModel, which fetches from the
 * provider, hands the value to EditShareNewPoterActivityModule.provideModel and rejects a null
 * result. The module and provider are set in the constructor and used by every call.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.EditShareNewPoterActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds UserCodeContract.Model by passing an EditShareNewPoterActivityModel from modelProvider
 * through the module. Nothing is cached, so each get() asks the provider again.
 */
public final class EditShareNewPoterActivityModelFactory implements Factory<com.renvanix.salestls.mvp.contract.UserCodeContract.Model> {
  private final EditShareNewPoterActivityModule module;

  private final Provider<EditShareNewPoterActivityModel> modelProvider;

  public EditShareNewPoterActivityModelFactory(EditShareNewPoterActivityModule module,
      Provider<EditShareNewPoterActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.UserCodeContract.Model get() {
    return provideModel();
  }

  public static EditShareNewPoterActivityModelFactory create(EditShareNewPoterActivityModule module,
      Provider<EditShareNewPoterActivityModel> modelProvider) {
    return new EditShareNewPoterActivityModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditShareNewPoterActivityModule#provideModel(EditShareNewPoterActivityModel)}
   */
  public com.renvanix.salestls.mvp.contract.UserCodeContract.Model provideModel() {
    // Because the module passes its argument straight back, this check is what stops a null from
    // the provider reaching callers.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
