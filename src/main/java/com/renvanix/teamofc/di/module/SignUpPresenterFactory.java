/*
 * Produces ApplyCheckContract.Model: each get fetches a SignUpModel from modelProvider, passes it
 * through SignUpModule.providePresenter and null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.model.SignUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding ApplyCheckContract.Model through SignUpModule.providePresenter.
 */
public final class SignUpPresenterFactory implements Factory<ApplyCheckContract.Model> {
  private final SignUpModule module;

  /**
   * Asked on every get, so whether gets share one model depends on this provider's scope.
   */
  private final Provider<SignUpModel> modelProvider;

  public SignUpPresenterFactory(SignUpModule module, Provider<SignUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyCheckContract.Model get() {
    return providePresenter();
  }

  public ApplyCheckContract.Model providePresenter() {
    // With the module returning its argument, the NullPointerException with this message can arise
    // only from a null SignUpModel.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignUpPresenterFactory create(
      SignUpModule module, Provider<SignUpModel> modelProvider) {
    return new SignUpPresenterFactory(module, modelProvider);
  }
}
