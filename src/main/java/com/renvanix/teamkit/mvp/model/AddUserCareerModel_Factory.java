/*
 * Supplies new AddUserCareerModel objects for injection. newInstance constructs one with the
 * repository manager, then sets its Gson and Application fields through
 * AddUserCareerModel_MembersInjector. The providers are kept for the factory's life and asked
 * again on each build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserCareerModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddUserCareerModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Raw Factory override that hands back the result of newInstance as Object.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddUserCareerModel newInstance() {
    // A fresh model per call, with no caching here. The fields are filled after construction, so
    // the AddUserCareerModel constructor cannot depend on them.
    AddUserCareerModel instance = new AddUserCareerModel(appProvider.get());
    AddUserCareerModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddUserCareerModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers stay unevaluated until newInstance.
   */
  public static AddUserCareerModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddUserCareerModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
