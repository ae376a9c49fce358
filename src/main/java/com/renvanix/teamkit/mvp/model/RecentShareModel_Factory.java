/*
 * Produces RecentShareModel objects for the injection graph. The constructor receives the
 * repository manager, then RecentShareModel_MembersInjector sets the Gson and Application fields.
 * Each stored provider is called once per build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentShareModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecentShareModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Raw Factory entry point that delegates to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public RecentShareModel newInstance() {
    // A new instance per call. gson and application are written only after construction, so the
    // constructor sees neither of them.
    RecentShareModel instance = new RecentShareModel(appProvider.get());
    RecentShareModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RecentShareModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; provider evaluation waits for newInstance.
   */
  public static RecentShareModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecentShareModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
