/*
 * Supplies MineBCardModel instances for injection. newInstance builds one from the repository
 * manager, then fills its Gson and Application fields through MineBCardModel_MembersInjector. The
 * providers are kept and queried again on every build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineBCardModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineBCardModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory contract; returns what newInstance creates.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public MineBCardModel newInstance() {
    // Every call makes a new model. The fields are set after the constructor returns, so the
    // constructor cannot rely on them.
    MineBCardModel instance = new MineBCardModel(appProvider.get());
    MineBCardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineBCardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static MineBCardModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineBCardModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
