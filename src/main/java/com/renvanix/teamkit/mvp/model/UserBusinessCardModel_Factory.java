/*
 * Builds UserBusinessCardModel instances for injection. newInstance constructs the model with the
 * repository manager, then sets the Gson and Application fields through
 * UserBusinessCardModel_MembersInjector, which onDestroy later clears. The providers are queried
 * again on each build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBusinessCardModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserBusinessCardModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory override that returns the newInstance result.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public UserBusinessCardModel newInstance() {
    // Each call yields a new model. Its fields are filled after the constructor returns, so the
    // constructor cannot read them.
    UserBusinessCardModel instance = new UserBusinessCardModel(appProvider.get());
    UserBusinessCardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    UserBusinessCardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; no provider is called here.
   */
  public static UserBusinessCardModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserBusinessCardModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
