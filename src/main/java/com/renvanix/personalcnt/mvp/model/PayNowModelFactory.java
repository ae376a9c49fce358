/*
 * Creates a new PayNowModel whenever asked. It passes the repository manager to the constructor,
 * then assigns Gson and the Application through PayNowModelMembersInjector. The providers given at
 * construction are kept and read on each build.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayNowModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public PayNowModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Untyped entry point required by the raw Factory interface; it delegates to buildModel.
    return buildModel();
  }

  public PayNowModel buildModel() {
  // Construction comes before injection because the injector writes into an existing object, and
  // both inject calls below depend on this instance.
  PayNowModel instance = new PayNowModel(repositoryManagerProvider.get());
  PayNowModelMembersInjector.injectGson(instance, gsonProvider.get());
  PayNowModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static PayNowModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayNowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
