/*
 * Supplies new AddPhotoWallModel objects to the injection graph. newInstance builds one from the
 * repository manager, then fills its Gson and Application fields through
 * AddPhotoWallModel_MembersInjector. The three providers are stored once and queried again on
 * every build.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhotoWallModelFactory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddPhotoWallModelFactory(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory contract; returns exactly what newInstance builds.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddPhotoWallModel newInstance() {
    // Every call creates a new model and asks each provider again. The two fields are set only
    // after the constructor returns, so the constructor cannot rely on them.
    AddPhotoWallModel instance = new AddPhotoWallModel(appProvider.get());
    AddPhotoWallModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddPhotoWallModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is queried until newInstance runs.
   */
  public static AddPhotoWallModelFactory create(
      Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddPhotoWallModelFactory(appProvider, gsonProvider, applicationProvider);
  }
}
