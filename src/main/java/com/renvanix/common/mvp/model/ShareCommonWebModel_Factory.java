/*
 * Creates ShareCommonWebModel instances for Dagger: get hands the repository manager to the
 * constructor and then sets gson and application through ShareCommonWebModel_MembersInjector. No
 * instance is cached, so every get returns a new model built from fresh provider calls.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCommonWebModel_Factory implements Factory<ShareCommonWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShareCommonWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareCommonWebModel get() {
    // Construction precedes field injection because the static setters need an existing object;
    // gson is written before application.
    ShareCommonWebModel instance = new ShareCommonWebModel(repositoryManagerProvider.get());
    ShareCommonWebModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ShareCommonWebModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static ShareCommonWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShareCommonWebModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
