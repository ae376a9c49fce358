/*
 * Produces AssistantSelectContract.Model: get calls providePresenter, which takes a
 * SelectionAssistantModel from modelProvider, hands it to
 * SelectionAssistantModule.providePresenter, which returns it unchanged, and rejects null.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.renvanix.teamofc.mvp.model.SelectionAssistantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding AssistantSelectContract.Model through
 * SelectionAssistantModule.providePresenter.
 */
public final class SelectionAssistantPresenterFactory implements Factory<AssistantSelectContract.Model> {
  private final SelectionAssistantModule module;

  /**
   * Asked for a model on every get call; whether one instance is shared across calls depends on
   * this provider's scope.
   */
  private final Provider<SelectionAssistantModel> modelProvider;

  public SelectionAssistantPresenterFactory(
      SelectionAssistantModule module, Provider<SelectionAssistantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssistantSelectContract.Model get() {
    return providePresenter();
  }

  public AssistantSelectContract.Model providePresenter() {
    // checkNotNull throws NullPointerException with the message below rather than let a null Model
    // be injected.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectionAssistantPresenterFactory create(
      SelectionAssistantModule module, Provider<SelectionAssistantModel> modelProvider) {
    return new SelectionAssistantPresenterFactory(module, modelProvider);
  }
}
