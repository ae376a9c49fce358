/*
 * Produces PasswordChangeModel for Dagger by pulling a repository manager, Gson and Application
 * from three providers each time a model is requested.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordChangeModelFactory implements Factory<PasswordChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PasswordChangeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a distinct model; nothing here stores the result.
   */
  @Override
  public PasswordChangeModel get() {
    return createModel();
  }

  /**
   * The model must exist before its fields can be injected, so construction with the repository
   * manager comes before both injector calls.
   */
  public PasswordChangeModel createModel() {
    PasswordChangeModel model = new PasswordChangeModel(repositoryManagerProvider.get());
    PasswordChangeModelMembersInjector.injectGson(model, gsonProvider.get());
    PasswordChangeModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Static convenience method equal to the public constructor.
   */
  public static PasswordChangeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PasswordChangeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
