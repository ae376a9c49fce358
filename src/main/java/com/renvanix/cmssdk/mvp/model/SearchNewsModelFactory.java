/*
 * Builds SearchNewsModel objects for Dagger: create stores the three providers, and newInstance
 * calls each once, using the repository manager for construction and then injecting the Gson and
 * the Application through SearchNewsModelMembersInjector.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SearchNewsModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SearchNewsModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Delegates to newInstance, so repeated get calls produce separate SearchNewsModel objects,
    // returned as Object.
    return newInstance();
  }

  public static SearchNewsModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SearchNewsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public SearchNewsModel newInstance() {
    SearchNewsModel instance = new SearchNewsModel(repositoryManagerProvider.get());
    // Injection order is Gson and then Application; the model's constructor has already finished
    // before either field is set.
    SearchNewsModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchNewsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
