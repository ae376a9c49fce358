/*
 * Produces HistoricalArticleModel objects for Dagger from three providers held in final fields;
 * each newInstance call draws one repository manager for the constructor, then one Gson and one
 * Application that the members injector assigns to the new model.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class HistoricalArticleModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public HistoricalArticleModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Delegates to newInstance, so the Object returned is always a newly allocated
    // HistoricalArticleModel, and because Factory is used as a raw type, the caller must cast it.
    return newInstance();
  }

  public static HistoricalArticleModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new HistoricalArticleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public HistoricalArticleModel newInstance() {
    HistoricalArticleModel instance = new HistoricalArticleModel(repositoryManagerProvider.get());
    HistoricalArticleModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Application is injected last; if its provider throws, the Gson has already been written into
    // a model that is never returned.
    HistoricalArticleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
