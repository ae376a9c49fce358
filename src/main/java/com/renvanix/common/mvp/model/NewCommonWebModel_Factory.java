/*
 * Builds a NewCommonWebModel for Dagger. get passes the repository manager to the constructor,
 * then writes gson and application through the static setters of
 * NewCommonWebModel_MembersInjector; each get call creates a new model and calls each provider's
 * get again.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommonWebModel_Factory implements Factory<NewCommonWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewCommonWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewCommonWebModel get() {
    // The model must exist before the static setters can write its fields, so construction comes
    // first, then gson, then application.
    NewCommonWebModel instance = new NewCommonWebModel(repositoryManagerProvider.get());
    NewCommonWebModel_MembersInjector.injectGson(instance, gsonProvider.get());
    NewCommonWebModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved or built until get runs.
   */
  public static NewCommonWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewCommonWebModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
