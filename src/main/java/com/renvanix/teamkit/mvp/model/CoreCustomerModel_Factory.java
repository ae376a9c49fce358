/*
 * Creates CoreCustomerModel objects for injection. The constructor takes the repository manager,
 * then CoreCustomerModel_MembersInjector writes the Gson and Application fields. All three
 * providers are queried anew for every model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreCustomerModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoreCustomerModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Satisfies the untyped Factory interface by forwarding to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public CoreCustomerModel newInstance() {
    // Each call builds a distinct model. gson and application are assigned after construction, so
    // the constructor cannot use them.
    CoreCustomerModel instance = new CoreCustomerModel(appProvider.get());
    CoreCustomerModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CoreCustomerModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; nothing is resolved until newInstance.
   */
  public static CoreCustomerModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoreCustomerModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
