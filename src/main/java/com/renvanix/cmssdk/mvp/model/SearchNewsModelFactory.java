package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Every get() creates a new model, and nothing is cached.
 */
public final class SearchNewsModelFactory implements a.a.b_2 {
  private final javax.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public SearchNewsModelFactory(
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
   * Same result as the constructor, which stores the providers and leaves them unread until
   * newInstance.
   */
  public static SearchNewsModelFactory create(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new SearchNewsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public SearchNewsModel newInstance() {
    // The constructor sets only the repository manager. The other two fields stay null until
    // injected below.
    SearchNewsModel instance = new SearchNewsModel(repositoryManagerProvider.get());
    SearchNewsModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchNewsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
