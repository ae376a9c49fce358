package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * A new model is built on each get(), and no instance is shared between callers.
 */
public final class UploadArticleModelFactory implements a.a.b_2 {
  private final javax.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public UploadArticleModelFactory(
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
   * Static equivalent of the constructor. It only stores the providers.
   */
  public static UploadArticleModelFactory create(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new UploadArticleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public UploadArticleModel newInstance() {
    // Gson and application are still null after this line and are set by the two inject calls that
    // follow.
    UploadArticleModel instance = new UploadArticleModel(repositoryManagerProvider.get());
    UploadArticleModelMembersInjector.injectGson(instance, gsonProvider.get());
    UploadArticleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
