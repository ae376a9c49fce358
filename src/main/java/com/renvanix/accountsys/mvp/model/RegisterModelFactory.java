/*
 * Dagger factory that assembles a RegisterModel on every get(). The repository manager goes
 * through the constructor, then Gson and Application go through RegisterModelMembersInjector.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    return createModel();
  }

  public RegisterModel createModel() {
    // Each provider's get() runs once per built model; whether it returns a shared or a new
    // dependency depends on the provider, not on this factory.
    RegisterModel model = new RegisterModel(repositoryManagerProvider.get());
    RegisterModelMembersInjector.injectGson(model, gsonProvider.get());
    RegisterModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Creates the factory exactly as the constructor would; no model is built until get() is called.
   */
  public static RegisterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
