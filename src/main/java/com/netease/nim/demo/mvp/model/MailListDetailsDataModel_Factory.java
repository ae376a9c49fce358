/*
 * Creates MailListDetailsDataModel instances for dependency injection. get() first constructs the
 * model with the repository manager, then sets mGson and mApplication through the injector's
 * static setters, so callers receive a model whose fields are already filled. Each call produces a
 * new instance and pulls a fresh value from all three providers; the factory keeps nothing but the
 * providers.
 */
package com.netease.nim.demo.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MailListDetailsDataModel_Factory implements Factory<MailListDetailsDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailListDetailsDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MailListDetailsDataModel get() {
    MailListDetailsDataModel instance =
        new MailListDetailsDataModel(repositoryManagerProvider.get());
    MailListDetailsDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MailListDetailsDataModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MailListDetailsDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MailListDetailsDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting mGson or mApplication, which therefore stay null.
   */
  public static MailListDetailsDataModel newMailListDetailsDataModel(
      IRepositoryManager repositoryManager) {
    return new MailListDetailsDataModel(repositoryManager);
  }
}
