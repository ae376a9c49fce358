/*
 * Dagger factory for ChangePhoneModel. Every get() call delegates to createModel, which returns a
 * new instance rather than a shared one.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePhoneModelFactory implements Factory<ChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ChangePhoneModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    return createModel();
  }

  public ChangePhoneModel createModel() {
    // The repository manager is injected through the constructor first. Gson and Application are
    // then set field by field through ChangePhoneModelMembersInjector, and each provider is
    // queried once per model.
    ChangePhoneModel model = new ChangePhoneModel(repositoryManagerProvider.get());
    ChangePhoneModelMembersInjector.injectGson(model, gsonProvider.get());
    ChangePhoneModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Equivalent to calling the constructor directly with the same three providers.
   */
  public static ChangePhoneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePhoneModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
