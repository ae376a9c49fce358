/*
 * Builds a ChatRecordModel for dependency injection. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through the injector's static setters, so
 * both fields are filled before the instance is handed out. Every get() call yields a new model
 * and asks each provider for a value again; the factory itself keeps only the three providers.
 */
package com.netease.nim.demo.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChatRecordModel_Factory implements Factory<ChatRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatRecordModel get() {
    ChatRecordModel instance = new ChatRecordModel(repositoryManagerProvider.get());
    ChatRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until something
   * else sets them.
   */
  public static ChatRecordModel newChatRecordModel(IRepositoryManager repositoryManager) {
    return new ChatRecordModel(repositoryManager);
  }
}
