/*
 * Creates TeamFriendModel instances for dependency injection. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through the injector's static setters, so
 * the returned instance already has both fields. Every call builds a new model and reads each
 * provider again; the factory stores only its three providers.
 */
package com.netease.nim.demo.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TeamFriendModel_Factory implements Factory<TeamFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamFriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamFriendModel get() {
    TeamFriendModel instance = new TeamFriendModel(repositoryManagerProvider.get());
    TeamFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamFriendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication stay null on this model.
   */
  public static TeamFriendModel newTeamFriendModel(IRepositoryManager repositoryManager) {
    return new TeamFriendModel(repositoryManager);
  }
}
