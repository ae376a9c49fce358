/*
 * Creates MedicalMainModel instances for Dagger, a new one per get() call. Each build passes the
 * repository manager into the constructor and then sets the Gson and Application fields through
 * MedicalMainModel_MembersInjector. Each of the three stored providers is read once per build.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalMainModelFactory implements Factory<MedicalMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalMainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalMainModel get() {
    return newInstance();
  }

  public static MedicalMainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gives the same result as calling the constructor directly. The providers are stored as
    // given, with no null check.
    return new MedicalMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MedicalMainModel newInstance() {
    MedicalMainModel instance = new MedicalMainModel(repositoryManagerProvider.get());
    // Because the fields are set after construction, code in the MedicalMainModel constructor
    // cannot yet use the injected Gson or Application.
    MedicalMainModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MedicalMainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
