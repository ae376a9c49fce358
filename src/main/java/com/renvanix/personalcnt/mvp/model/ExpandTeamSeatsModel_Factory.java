/*
 * Dagger factory for ExpandTeamSeatsModel. get() passes the repository manager to the constructor,
 * then writes gson and application straight into the new model. Every call builds a separate model
 * and asks each provider again.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExpandTeamSeatsModel on each get(), with its Gson and Application set.
 */
public final class ExpandTeamSeatsModel_Factory implements Factory<ExpandTeamSeatsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpandTeamSeatsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpandTeamSeatsModel get() {
    // Construction comes first, so gson and application stay null during the constructor. They are
    // filled only by the following two assignments.
    ExpandTeamSeatsModel instance = new ExpandTeamSeatsModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are stored and not called.
   */
  public static ExpandTeamSeatsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpandTeamSeatsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
