/*
 * Produces AssistantListContract.Model: each get takes a TeamAssistantModel from modelProvider,
 * passes it through TeamAssistantModule.providePresenter unchanged and null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.renvanix.teamofc.mvp.model.TeamAssistantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding AssistantListContract.Model through
 * TeamAssistantModule.providePresenter.
 */
public final class TeamAssistantPresenterFactory implements Factory<AssistantListContract.Model> {
  private final TeamAssistantModule module;

  /**
   * Asked once per get; repeated gets share one model only if this provider returns the same
   * instance.
   */
  private final Provider<TeamAssistantModel> modelProvider;

  public TeamAssistantPresenterFactory(
      TeamAssistantModule module, Provider<TeamAssistantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssistantListContract.Model get() {
    return providePresenter();
  }

  public AssistantListContract.Model providePresenter() {
    // As the module returns its argument, the NullPointerException with the message below can only
    // come from modelProvider returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamAssistantPresenterFactory create(
      TeamAssistantModule module, Provider<TeamAssistantModel> modelProvider) {
    return new TeamAssistantPresenterFactory(module, modelProvider);
  }
}
