/*
 * Produces the StubContract.Model for the search-team-structure graph: get delegates to
 * providePresenter, which pulls a SearchTeamStructtureModel from modelProvider, passes it to the
 * module's provideModel and rejects a null result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StubContract;
import com.renvanix.teamofc.mvp.model.SearchTeamStructtureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding StubContract.Model through SearchTeamStructureModule.provideModel, fed
 * by the model provider.
 */
public final class SearchTeamStructurePresenterFactory implements Factory<StubContract.Model> {
  private final SearchTeamStructureModule module;

  /**
   * Queried on every get call, so whether callers share one model depends on how this provider is
   * scoped.
   */
  private final Provider<SearchTeamStructtureModel> modelProvider;

  public SearchTeamStructurePresenterFactory(
      SearchTeamStructureModule module, Provider<SearchTeamStructtureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubContract.Model get() {
    return providePresenter();
  }

  public StubContract.Model providePresenter() {
    // A null from provideModel makes Preconditions.checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchTeamStructurePresenterFactory create(
      SearchTeamStructureModule module, Provider<SearchTeamStructtureModel> modelProvider) {
    return new SearchTeamStructurePresenterFactory(module, modelProvider);
  }
}
