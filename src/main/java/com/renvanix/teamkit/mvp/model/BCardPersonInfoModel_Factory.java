/*
 * Supplies BCardPersonInfoModel instances for injection. newInstance constructs the model with the
 * repository manager, then fills its Gson and Application fields through
 * BCardPersonInfoModel_MembersInjector. The stored providers are queried again on every build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BCardPersonInfoModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BCardPersonInfoModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Implements the untyped Factory contract by returning the result of newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BCardPersonInfoModel newInstance() {
    // Builds a separate model per call. gson and application arrive only after the constructor
    // returns, so that constructor cannot read them.
    BCardPersonInfoModel instance = new BCardPersonInfoModel(appProvider.get());
    BCardPersonInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BCardPersonInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor; providers stay untouched until newInstance runs.
   */
  public static BCardPersonInfoModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BCardPersonInfoModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
