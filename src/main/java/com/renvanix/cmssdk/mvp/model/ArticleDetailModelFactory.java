package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Every get() builds a new model. Nothing is cached, so callers never share an instance.
 */
public final class ArticleDetailModelFactory implements a.a.b_2 {
  private final javax.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public ArticleDetailModelFactory(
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
   * Same result as the constructor. Neither reads the providers until newInstance runs.
   */
  public static ArticleDetailModelFactory create(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new ArticleDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public ArticleDetailModel newInstance() {
    // The constructor takes only the repository manager. Gson and application stay null until the
    // two inject calls below.
    ArticleDetailModel instance = new ArticleDetailModel(repositoryManagerProvider.get());
    ArticleDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    ArticleDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
