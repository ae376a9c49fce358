/*
 * Creates RealNameAuthModel objects, giving the constructor the provided repository manager and
 * then assigning Gson and the Application through RealNameAuthModelMembersInjector. The resulting
 * model's onDestroy later sets those two fields back to null.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameAuthModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public RealNameAuthModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Delegates to buildModel; the Object type comes from the raw Factory interface.
    return buildModel();
  }

  public RealNameAuthModel buildModel() {
  // The repository manager is needed at construction, while Gson and the Application are filled in
  // afterwards, so this line must run first.
  RealNameAuthModel instance = new RealNameAuthModel(repositoryManagerProvider.get());
  RealNameAuthModelMembersInjector.injectGson(instance, gsonProvider.get());
  RealNameAuthModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static RealNameAuthModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RealNameAuthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
