/*
 * Produces TeamCultureContract.Model: each get pulls a TeamCultureModel from modelProvider, hands
 * it to TeamCultureModule.providePresenter, which returns it unchanged, and null-checks the
 * result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.renvanix.teamofc.mvp.model.TeamCultureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding TeamCultureContract.Model through TeamCultureModule.providePresenter.
 */
public final class TeamCulturePresenterFactory implements Factory<TeamCultureContract.Model> {
  private final TeamCultureModule module;

  /**
   * Consulted on every get; whether gets share a model depends on this provider's scope.
   */
  private final Provider<TeamCultureModel> modelProvider;

  public TeamCulturePresenterFactory(
      TeamCultureModule module, Provider<TeamCultureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamCultureContract.Model get() {
    return providePresenter();
  }

  public TeamCultureContract.Model providePresenter() {
    // Because the module passes its argument through, this throws NullPointerException with the
    // message below only when the model provider returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamCulturePresenterFactory create(
      TeamCultureModule module, Provider<TeamCultureModel> modelProvider) {
    return new TeamCulturePresenterFactory(module, modelProvider);
  }
}
