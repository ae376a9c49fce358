/*
 * Builds OccupationAuthModel objects on demand. It hands the repository manager to the
 * constructor, then OccupationAuthModelMembersInjector places Gson and the Application into the
 * instance. Every call to get or buildModel yields a fresh model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccupationAuthModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public OccupationAuthModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The Object return type comes from implementing Factory raw; buildModel gives the concrete
    // type.
    return buildModel();
  }

  public OccupationAuthModel buildModel() {
  // The instance has to exist before the injector can assign its fields, so it is created first.
  OccupationAuthModel instance = new OccupationAuthModel(repositoryManagerProvider.get());
  OccupationAuthModelMembersInjector.injectGson(instance, gsonProvider.get());
  OccupationAuthModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static OccupationAuthModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OccupationAuthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
