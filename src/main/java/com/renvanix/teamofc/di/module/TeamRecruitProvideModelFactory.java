/*
 * Supplies TeamRecruitContract.Model: each get() asks modelProvider for a TeamRecruitFragmentModel
 * and passes it through TeamRecruitModule.provideModel, which returns it unchanged as the contract
 * type.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The model binding of TeamRecruitModule.
 */
public final class TeamRecruitProvideModelFactory implements Factory<TeamRecruitContract.Model> {
  /**
   * Both fields are fixed by the constructor and read on every get().
   */
  private final TeamRecruitModule module;
  private final Provider<TeamRecruitFragmentModel> modelProvider;

  public TeamRecruitProvideModelFactory(TeamRecruitModule module, Provider<TeamRecruitFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamRecruitContract.Model get() {
    // The provider is called before the module; a null result raises a NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without checking them, so a null module or provider fails only inside
   * get().
   */
  public static TeamRecruitProvideModelFactory create(TeamRecruitModule module, Provider<TeamRecruitFragmentModel> modelProvider) {
    return new TeamRecruitProvideModelFactory(module, modelProvider);
  }
}
