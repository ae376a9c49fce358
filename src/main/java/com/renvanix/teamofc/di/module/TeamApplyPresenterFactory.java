/*
 * Produces TeamApplyContract.Model: get fetches a TeamApplyModel from modelProvider, passes it to
 * TeamApplyModule.providePresenter, which returns it unchanged, and null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.model.TeamApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding TeamApplyContract.Model through TeamApplyModule.providePresenter.
 */
public final class TeamApplyPresenterFactory implements Factory<TeamApplyContract.Model> {
  private final TeamApplyModule module;

  /**
   * Queried on every get, so whether gets share one model depends on this provider's scope.
   */
  private final Provider<TeamApplyModel> modelProvider;

  public TeamApplyPresenterFactory(
      TeamApplyModule module, Provider<TeamApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamApplyContract.Model get() {
    return providePresenter();
  }

  public TeamApplyContract.Model providePresenter() {
    // Given the module returns its argument, this NullPointerException with the message below
    // occurs only for a null TeamApplyModel.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamApplyPresenterFactory create(
      TeamApplyModule module, Provider<TeamApplyModel> modelProvider) {
    return new TeamApplyPresenterFactory(module, modelProvider);
  }
}
