/*
 * Supplies EmptyInterfaceContract.Model by taking a SpecialCarMainModel from modelProvider and
 * passing it through SpecialCarMainModule.provideModel, which returns it unchanged. The factory
 * holds no instance, so each get() repeats the provider call and whether models are shared depends
 * on modelProvider.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.SpecialCarMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the contract's Model from SpecialCarMainModule and the model.
 */
public final class SpecialCarMainModelContractFactory implements Factory<com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.Model> {
  private final SpecialCarMainModule module;

  private final Provider<SpecialCarMainModel> modelProvider;

  public SpecialCarMainModelContractFactory(SpecialCarMainModule module,
      Provider<SpecialCarMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.Model get() {
    return provideModel();
  }

  /**
   * Same as the constructor, with no checks on its arguments.
   */
  public static SpecialCarMainModelContractFactory create(SpecialCarMainModule module,
      Provider<SpecialCarMainModel> modelProvider) {
    return new SpecialCarMainModelContractFactory(module, modelProvider);
  }

  public com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.Model provideModel() {
    // A null model from the provider passes through the module unchanged and then makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
