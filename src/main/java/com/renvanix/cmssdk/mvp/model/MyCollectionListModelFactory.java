/*
 * Builds MyCollectionListModel objects for Dagger. Each get call goes through newInstance, which
 * asks the repository-manager provider for the constructor argument and then asks the Gson and
 * Application providers for values that MyCollectionListModelMembersInjector assigns to the new
 * model's fields.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class MyCollectionListModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public MyCollectionListModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // No instance is kept between calls; every get returns a separate model, typed as Object
    // because the Factory interface is used raw.
    return newInstance();
  }

  public static MyCollectionListModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new MyCollectionListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MyCollectionListModel newInstance() {
    MyCollectionListModel instance = new MyCollectionListModel(repositoryManagerProvider.get());
    // Injection comes after the constructor, so during construction the model's gson and
    // application fields still hold null.
    MyCollectionListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCollectionListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
