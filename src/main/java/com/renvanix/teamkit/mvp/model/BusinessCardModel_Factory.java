/*
 * Produces BusinessCardModel instances for the injection graph. newInstance constructs one from
 * the repository manager, then sets its Gson and Application fields via
 * BusinessCardModel_MembersInjector. The providers are stored once and called again on each build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessCardModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Raw Factory method returning the newInstance result as Object.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BusinessCardModel newInstance() {
    // A new model per call, with no caching. The fields are written only after the constructor
    // finishes, so they are not available inside it.
    BusinessCardModel instance = new BusinessCardModel(appProvider.get());
    BusinessCardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BusinessCardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; provider calls wait for newInstance.
   */
  public static BusinessCardModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessCardModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
