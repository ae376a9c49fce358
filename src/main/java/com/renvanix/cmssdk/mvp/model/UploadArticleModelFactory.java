/*
 * Dagger factory for UploadArticleModel that keeps three providers in final fields. Each
 * newInstance call builds the model with a repository manager, then assigns a Gson and an
 * Application to it through UploadArticleModelMembersInjector before returning it.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class UploadArticleModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public UploadArticleModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Always returns a newly built model, since newInstance allocates with new and nothing is
    // cached; callers must cast the Object result.
    return newInstance();
  }

  public static UploadArticleModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new UploadArticleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public UploadArticleModel newInstance() {
    UploadArticleModel instance = new UploadArticleModel(repositoryManagerProvider.get());
    // Until this line and the next have run, the new model's gson and application fields are null.
    UploadArticleModelMembersInjector.injectGson(instance, gsonProvider.get());
    UploadArticleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
