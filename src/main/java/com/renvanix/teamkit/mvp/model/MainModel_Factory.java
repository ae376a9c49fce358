/*
 * Builds MainModel objects for injection. newInstance constructs one with the repository manager,
 * then sets its Gson and Application fields through MainModel_MembersInjector. The three provider
 * fields are assigned only by the constructor.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory {
  private Provider<IRepositoryManager> appProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MainModel newInstance() {
    // A new model per call, with each provider asked again. Both fields are filled only after the
    // constructor finishes.
    MainModel instance = new MainModel(appProvider.get());
    MainModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Takes a plain manager rather than providers and returns a MainModel, not a factory. gson and
   * application are not set on that object.
   */
  public static MainModel create(IRepositoryManager appProvider) {
    return new MainModel(appProvider);
  }
}
