/*
 * Creates MyAppointmentActivityModel objects for dependency injection. It calls the constructor
 * with the repository manager from its provider, then sets Gson and the Application through
 * MyAppointmentActivityModelMembersInjector. Nothing is cached, so every get or buildModel call
 * returns a new instance.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAppointmentActivityModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public MyAppointmentActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Typed as Object because Factory is used raw; the work happens in buildModel.
    return buildModel();
  }

  public MyAppointmentActivityModel buildModel() {
  // The two injector calls after this line fill in fields the constructor leaves unset, so the
  // model has neither dependency until they have run.
  MyAppointmentActivityModel instance = new MyAppointmentActivityModel(repositoryManagerProvider.get());
  MyAppointmentActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
  MyAppointmentActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static MyAppointmentActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyAppointmentActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
