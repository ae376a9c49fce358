/*
 * Builds a FriendDetailModel for dependency injection. get() constructs the model from the
 * repository manager and then assigns mGson and mApplication through the injector's static
 * setters, so the instance leaves fully populated. Each get() makes a fresh model and reads every
 * provider again; only the providers are stored here.
 */
package com.netease.nim.demo.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FriendDetailModel_Factory implements Factory<FriendDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FriendDetailModel get() {
    FriendDetailModel instance = new FriendDetailModel(repositoryManagerProvider.get());
    FriendDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FriendDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FriendDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FriendDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * assigned elsewhere.
   */
  public static FriendDetailModel newFriendDetailModel(IRepositoryManager repositoryManager) {
    return new FriendDetailModel(repositoryManager);
  }
}
