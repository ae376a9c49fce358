/*
 * Hands out the AssistantSelectContract.View held by SelectionAssistantModule: each get reads
 * module.getView and fails fast on null.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssistantSelectContract.View stored in SelectionAssistantModule.
 */
public final class SelectionAssistantViewFactory implements Factory<AssistantSelectContract.View> {
  private final SelectionAssistantModule module;

  public SelectionAssistantViewFactory(SelectionAssistantModule module) {
    this.module = module;
  }

  @Override
  public AssistantSelectContract.View get() {
    return provideView();
  }

  public AssistantSelectContract.View provideView() {
    // getView just returns the view passed to the module's constructor, so constructing
    // SelectionAssistantModule with null makes every get here throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectionAssistantViewFactory create(SelectionAssistantModule module) {
    return new SelectionAssistantViewFactory(module);
  }
}
