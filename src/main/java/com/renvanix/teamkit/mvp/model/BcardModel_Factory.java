/*
 * Builds BcardModel objects for injection. The repository manager goes to the constructor, and
 * then BcardModel_MembersInjector sets the Gson and Application fields. Each of the three
 * providers is consulted once per build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BcardModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BcardModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory override that delegates to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BcardModel newInstance() {
    // Every call returns a new model. The two fields are filled after construction, so the
    // constructor cannot depend on them.
    BcardModel instance = new BcardModel(appProvider.get());
    BcardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BcardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; no provider is evaluated here.
   */
  public static BcardModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BcardModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
