/*
 * Supplies the AssistantListContract.View held in TeamAssistantModule, reading module.getView on
 * every get.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssistantListContract.View stored in TeamAssistantModule.
 */
public final class TeamAssistantViewFactory implements Factory<AssistantListContract.View> {
  private final TeamAssistantModule module;

  public TeamAssistantViewFactory(TeamAssistantModule module) {
    this.module = module;
  }

  @Override
  public AssistantListContract.View get() {
    return provideView();
  }

  public AssistantListContract.View provideView() {
    // getView returns the constructor argument unchanged, so a TeamAssistantModule built with null
    // makes each call throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamAssistantViewFactory create(TeamAssistantModule module) {
    return new TeamAssistantViewFactory(module);
  }
}
