/*
 * Creates BCardDynamicModel objects for the injection graph. The constructor receives the
 * repository manager, then BCardDynamicModel_MembersInjector sets the Gson and Application fields.
 * All three providers are asked anew for every model built.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BCardDynamicModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BCardDynamicModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Raw Factory entry point that forwards to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BCardDynamicModel newInstance() {
    // No instance is reused; each call constructs a new one. The fields are set only after
    // construction, so the constructor cannot count on them.
    BCardDynamicModel instance = new BCardDynamicModel(appProvider.get());
    BCardDynamicModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BCardDynamicModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it defers all provider calls to newInstance.
   */
  public static BCardDynamicModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BCardDynamicModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
