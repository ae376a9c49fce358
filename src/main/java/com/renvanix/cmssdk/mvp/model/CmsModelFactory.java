/*
 * Supplies CmsModel instances to Dagger by calling three providers per request: the repository
 * manager goes into the constructor, and the Gson and Application are written afterwards through
 * CmsModelMembersInjector's static setters.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class CmsModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CmsModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Builds a new CmsModel on every call, since newInstance allocates with new and this factory
    // caches nothing; any sharing of models is up to the caller.
    return newInstance();
  }

  public static CmsModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new CmsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public CmsModel newInstance() {
    // Code in the CmsModel constructor sees gson and application as null, because both are
    // assigned only after this line.
    CmsModel instance = new CmsModel(repositoryManagerProvider.get());
    CmsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CmsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
