/*
 * Dagger factory for MyCollectionModel: create keeps three providers in final fields, and
 * newInstance constructs the model with a repository manager, then writes a Gson and then an
 * Application into it through the members injector before returning it.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class MyCollectionModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public MyCollectionModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Every call allocates a new MyCollectionModel through newInstance; nothing is cached, and the
    // raw Factory type leaves the result as Object.
    return newInstance();
  }

  public static MyCollectionModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new MyCollectionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MyCollectionModel newInstance() {
    // A provider that returns null here is not caught; the null is passed straight to the model
    // constructor.
    MyCollectionModel instance = new MyCollectionModel(repositoryManagerProvider.get());
    MyCollectionModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCollectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
