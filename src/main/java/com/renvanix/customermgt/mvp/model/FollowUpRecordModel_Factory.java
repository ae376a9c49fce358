/*
 * Builds FollowUpRecordModel instances for injection. get constructs the model with the repository
 * manager and then sets Gson and Application through the members injector's static setters.
 * newFollowUpRecordModel only constructs the model and leaves both fields null.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpRecordModel_Factory implements Factory<FollowUpRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowUpRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowUpRecordModel get() {
    // The constructor must run before the field setters, because the instance does not exist until
    // then. Each get call makes a new model and reads all three providers again.
    FollowUpRecordModel instance =
        new FollowUpRecordModel(repositoryManagerProvider.get());
    FollowUpRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowUpRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowUpRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the providers and calls none of them, so nothing is resolved until get is called.
    return new FollowUpRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link FollowUpRecordModel#FollowUpRecordModel(i)}. */
  public static FollowUpRecordModel newFollowUpRecordModel(IRepositoryManager repositoryManager) {
    // Callers on this path must set mGson and mApplication themselves, for example through
    // FollowUpRecordModel_MembersInjector.
    return new FollowUpRecordModel(repositoryManager);
  }
}
