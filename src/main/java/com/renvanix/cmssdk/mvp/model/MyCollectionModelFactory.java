package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get() returns a new model, and no instance is cached.
 */
public final class MyCollectionModelFactory implements a.a.b_2 {
  private final javax.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public MyCollectionModelFactory(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Same as the constructor, which only stores the providers and never reads them.
   */
  public static MyCollectionModelFactory create(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new MyCollectionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MyCollectionModel newInstance() {
    // The constructor takes only the repository manager. Gson and application stay null until
    // injected below.
    MyCollectionModel instance = new MyCollectionModel(repositoryManagerProvider.get());
    MyCollectionModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCollectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
