/*
 * Supplies SearchNewsChildModel instances to Dagger. Each newInstance call draws a repository
 * manager for the constructor, then a Gson and an Application that
 * SearchNewsChildModelMembersInjector assigns in that order, and returns the finished model.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SearchNewsChildModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SearchNewsChildModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Never reuses a model: each call goes through newInstance and allocates a new one, returned
    // as Object because the Factory type is raw.
    return newInstance();
  }

  public static SearchNewsChildModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SearchNewsChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public SearchNewsChildModel newInstance() {
    SearchNewsChildModel instance = new SearchNewsChildModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor has returned, which is why the model
    // reads gson and application only after construction.
    SearchNewsChildModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchNewsChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
