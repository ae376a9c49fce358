/*
 * Provides RecommendFriendModel instances by calling its constructor with the repository manager,
 * then using RecommendFriendModelMembersInjector to set Gson and the Application. Each build
 * produces a separate object, and the stored providers are read again every time.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendFriendModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public RecommendFriendModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Raw Factory signature, hence the Object return; buildModel does the construction.
    return buildModel();
  }

  public RecommendFriendModel buildModel() {
  // Created before injection because the injector assigns fields on an existing instance;
  // RecommendFriendModel's onDestroy clears those fields again.
  RecommendFriendModel instance = new RecommendFriendModel(repositoryManagerProvider.get());
  RecommendFriendModelMembersInjector.injectGson(instance, gsonProvider.get());
  RecommendFriendModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static RecommendFriendModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendFriendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
