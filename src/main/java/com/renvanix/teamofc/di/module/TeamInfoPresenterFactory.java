/*
 * Produces TeamInfoContract.Model: each get fetches a TeamInfoModel from modelProvider, passes it
 * through TeamInfoModule.providePresenter unchanged and null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.renvanix.teamofc.mvp.model.TeamInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding TeamInfoContract.Model through TeamInfoModule.providePresenter.
 */
public final class TeamInfoPresenterFactory implements Factory<TeamInfoContract.Model> {
  private final TeamInfoModule module;

  /**
   * Queried on every get, so whether gets share one model depends on this provider's scope.
   */
  private final Provider<TeamInfoModel> modelProvider;

  public TeamInfoPresenterFactory(
      TeamInfoModule module, Provider<TeamInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamInfoContract.Model get() {
    return providePresenter();
  }

  public TeamInfoContract.Model providePresenter() {
    // The module returns its argument, so the NullPointerException with the message below arises
    // only from a null TeamInfoModel.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamInfoPresenterFactory create(
      TeamInfoModule module, Provider<TeamInfoModel> modelProvider) {
    return new TeamInfoPresenterFactory(module, modelProvider);
  }
}
