/*
 * Produces WorkPlatformModel instances for injection. newInstance passes the repository manager to
 * the constructor, then fills the Gson and Application fields through
 * WorkPlatformModel_MembersInjector. All three providers are asked anew for every model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlatformModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WorkPlatformModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Raw Factory method that forwards to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public WorkPlatformModel newInstance() {
    // A new model per call. The fields arrive only after construction, so the constructor cannot
    // depend on them.
    WorkPlatformModel instance = new WorkPlatformModel(appProvider.get());
    WorkPlatformModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WorkPlatformModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; providers stay unevaluated until newInstance.
   */
  public static WorkPlatformModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WorkPlatformModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
