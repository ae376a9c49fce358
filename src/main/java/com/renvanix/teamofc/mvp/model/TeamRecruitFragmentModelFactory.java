/*
 * Makes a new TeamRecruitFragmentModel per get() call, giving it only the repository manager; no
 * fields are set after construction.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a TeamRecruitFragmentModel on the app's repository manager on each get().
 */
public final class TeamRecruitFragmentModelFactory implements Factory<TeamRecruitFragmentModel> {
  /**
   * The sole stored provider; it is queried on each get(), not here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeamRecruitFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeamRecruitFragmentModel get() {
    // With no cache, two calls yield two distinct models.
    return new TeamRecruitFragmentModel(repositoryManagerProvider.get());
  }

  public static TeamRecruitFragmentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TeamRecruitFragmentModelFactory(repositoryManagerProvider);
  }
}
