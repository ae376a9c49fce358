package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get() returns a new model, and no instance is kept between calls.
 */
public final class CmsModelFactory implements a.a.b_2 {
  private final javax.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public CmsModelFactory(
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
   * Equivalent to the constructor. It only stores the three providers.
   */
  public static CmsModelFactory create(
      javax.a.a_2<IRepositoryManager> repositoryManagerProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new CmsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public CmsModel newInstance() {
    // Gson and application are null at this point and are filled by the next two lines.
    CmsModel instance = new CmsModel(repositoryManagerProvider.get());
    CmsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CmsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
