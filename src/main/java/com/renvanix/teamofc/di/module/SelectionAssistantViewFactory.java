package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssistantSelectContract.View2 stored in SelectionAssistantModule.
 */
public final class SelectionAssistantViewFactory implements Factory<AssistantSelectContract.View2> {
  private final SelectionAssistantModule module;

  public SelectionAssistantViewFactory(SelectionAssistantModule module) {
    this.module = module;
  }

  @Override
  public AssistantSelectContract.View2 get() {
    return provideView();
  }

  /**
   * Throws NullPointerException for a null view, so a missing view stops injection here.
   */
  public AssistantSelectContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectionAssistantViewFactory create(SelectionAssistantModule module) {
    return new SelectionAssistantViewFactory(module);
  }
}
