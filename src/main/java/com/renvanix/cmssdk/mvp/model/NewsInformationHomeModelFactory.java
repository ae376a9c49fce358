/*
 * Creates NewsInformationHomeModel objects for Dagger from three providers. newInstance asks for a
 * repository manager to build the model, then for a Gson and an Application, which
 * NewsInformationHomeModelMembersInjector writes into the model's fields before it is returned.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class NewsInformationHomeModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public NewsInformationHomeModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Returns newInstance's result, so each get call yields a different model object; the return
    // type is Object because Factory is implemented without a type argument.
    return newInstance();
  }

  public static NewsInformationHomeModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // A static alternative to the constructor that does nothing extra; the providers are not
    // called until newInstance runs.
    return new NewsInformationHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public NewsInformationHomeModel newInstance() {
    NewsInformationHomeModel instance = new NewsInformationHomeModel(repositoryManagerProvider.get());
    // The constructor receives only the repository manager; the other two dependencies arrive
    // afterwards, so they are null while the constructor runs.
    NewsInformationHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    NewsInformationHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
