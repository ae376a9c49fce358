/*
 * Produces BCardCustomDetatilModel instances for injection. newInstance passes the repository
 * manager to the constructor, then sets the Gson and Application fields through
 * BCardCustomDetatilModel_MembersInjector. The providers are held for the factory's lifetime and
 * queried again on each build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BCardCustomDetatilModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BCardCustomDetatilModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory method; returns the object newInstance creates.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BCardCustomDetatilModel newInstance() {
    // A new model is built on every call. Its two fields are written after the constructor
    // returns, so code in that constructor cannot use them.
    BCardCustomDetatilModel instance = new BCardCustomDetatilModel(appProvider.get());
    BCardCustomDetatilModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BCardCustomDetatilModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; the providers are not called here.
   */
  public static BCardCustomDetatilModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BCardCustomDetatilModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
