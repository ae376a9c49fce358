/*
 * Builds AddUserHonorModel objects for the injection graph. Construction takes the repository
 * manager, and then AddUserHonorModel_MembersInjector writes the Gson and Application fields. Each
 * of the three stored providers is called once per build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserHonorModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddUserHonorModel_Factory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Satisfies the untyped Factory interface by delegating to newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddUserHonorModel newInstance() {
    // Each call yields a new model. gson and application are assigned only once the constructor
    // has finished, so the constructor sees neither value.
    AddUserHonorModel instance = new AddUserHonorModel(appProvider.get());
    AddUserHonorModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddUserHonorModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; nothing is resolved until newInstance is called.
   */
  public static AddUserHonorModel_Factory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddUserHonorModel_Factory(appProvider, gsonProvider, applicationProvider);
  }
}
