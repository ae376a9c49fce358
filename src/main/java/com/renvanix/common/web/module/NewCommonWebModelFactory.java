/*
 * Turns a NewCommonWebModel from its provider into the contract's model interface by passing it
 * through NewCommonWebModule.provideModel.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.renvanix.common.mvp.model.NewCommonWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewCommonWebModelFactory implements Factory<NewCommonWebContract.NewCommonWebContractModel> {
  private final NewCommonWebModule module;

  private final Provider<NewCommonWebModel> modelProvider;

  public NewCommonWebModelFactory(NewCommonWebModule module, Provider<NewCommonWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every invocation and caches nothing itself; the component wraps
   * this factory in DoubleCheck so it runs once. A null result throws NullPointerException with
   * the message below.
   */
  @Override
  public NewCommonWebContract.NewCommonWebContractModel get() {
    return Preconditions.checkNotNull(
            module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCommonWebModelFactory create(NewCommonWebModule module, Provider<NewCommonWebModel> modelProvider) {
    return new NewCommonWebModelFactory(module, modelProvider);
  }
}
