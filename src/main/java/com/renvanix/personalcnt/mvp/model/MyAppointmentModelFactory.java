/*
 * Produces MyAppointmentModel instances. The constructor takes the repository manager, and
 * MyAppointmentModelMembersInjector then assigns Gson and the Application to the new object. The
 * static create method and the public constructor are equivalent ways to get the factory.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAppointmentModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public MyAppointmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new model rather than returning a shared one.
    return buildModel();
  }

  public MyAppointmentModel buildModel() {
  // Each provider's get is called once per build, in the order repository manager, Gson,
  // Application.
  MyAppointmentModel instance = new MyAppointmentModel(repositoryManagerProvider.get());
  MyAppointmentModelMembersInjector.injectGson(instance, gsonProvider.get());
  MyAppointmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static MyAppointmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyAppointmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
