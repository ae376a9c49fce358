/*
 * Creates OtherFriendModel instances for dependency injection. get() builds the model with the
 * repository manager and then sets mGson and mApplication through the injector's static setters,
 * so the fields are filled before the instance is returned. Each call gives a new model and reads
 * all three providers again; the factory keeps only the providers.
 */
package com.netease.nim.demo.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OtherFriendModel_Factory implements Factory<OtherFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherFriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherFriendModel get() {
    OtherFriendModel instance = new OtherFriendModel(repositoryManagerProvider.get());
    OtherFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OtherFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherFriendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null on the returned model.
   */
  public static OtherFriendModel newOtherFriendModel(IRepositoryManager repositoryManager) {
    return new OtherFriendModel(repositoryManager);
  }
}
