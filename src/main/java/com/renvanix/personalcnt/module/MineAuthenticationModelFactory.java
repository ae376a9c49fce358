/*
 * Supplies the model for the MineAuthentication graph. createModel() takes an instance from the
 * MIneAuthenticationModel provider, hands it to MineAuthenticationModule.provideModel, and returns
 * the result typed as MyCertListContract.Model. A null result throws a NullPointerException with
 * the message below. create() only wraps the constructor, and both fields are fixed at
 * construction.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.renvanix.personalcnt.mvp.model.MIneAuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyCertListContract.Model by passing a MIneAuthenticationModel from the provider
 * through MineAuthenticationModule.provideModel.
 */
public final class MineAuthenticationModelFactory implements Factory {
  private final MineAuthenticationModule module;
  private final Provider<MIneAuthenticationModel> modelProvider;

  public MineAuthenticationModelFactory(MineAuthenticationModule module,
      Provider<MIneAuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * get() is untyped, so the call site casts the result to MyCertListContract.Model.
   */
  @Override
  public Object get() {
    return createModel();
  }

  public static MineAuthenticationModelFactory create(MineAuthenticationModule module,
      Provider<MIneAuthenticationModel> modelProvider) {
    return new MineAuthenticationModelFactory(module, modelProvider);
  }

  /**
   * The provider is called each time, so this factory never reuses a model between calls.
   */
  public MyCertListContract.Model createModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
