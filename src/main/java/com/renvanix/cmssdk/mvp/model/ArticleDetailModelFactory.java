/*
 * Creates ArticleDetailModel objects for Dagger: the static create method wraps three providers,
 * and every get or newInstance call asks each provider once, passes the repository manager to the
 * constructor, and then stores a Gson and an Application in the new model through its members
 * injector.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ArticleDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ArticleDetailModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Providers are stored without a null check, so a missing one fails only later, when
    // newInstance calls get on it.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static ArticleDetailModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ArticleDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public ArticleDetailModel newInstance() {
    // The model must exist before its fields can be injected, so its constructor always runs while
    // gson and application are still null.
    ArticleDetailModel instance = new ArticleDetailModel(repositoryManagerProvider.get());
    ArticleDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    ArticleDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
