/*
 * Constructs PaySuccessModel objects for the injection graph. The repository manager feeds the
 * constructor, and PaySuccessModelMembersInjector then sets Gson and the Application on the
 * result. No instance is reused, so each request gets its own model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public PaySuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Satisfies Factory's untyped get by returning buildModel's result.
    return buildModel();
  }

  public PaySuccessModel buildModel() {
  // Created first so the two injector calls that follow have an object to write into; each
  // provider is queried once per build.
  PaySuccessModel instance = new PaySuccessModel(repositoryManagerProvider.get());
  PaySuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
  PaySuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static PaySuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaySuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
