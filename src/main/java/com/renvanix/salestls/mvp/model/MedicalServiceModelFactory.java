/*
 * Builds a new MedicalServiceModel each time Dagger calls get(). It combines constructor injection
 * of the repository manager with field injection of Gson and Application through
 * MedicalServiceModel_MembersInjector. The factory holds only the three providers, which are final
 * and never replaced.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalServiceModelFactory implements Factory<MedicalServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalServiceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalServiceModel get() {
    // Delegates so that both entry points build models the same way.
    return newInstance();
  }

  public static MedicalServiceModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MedicalServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MedicalServiceModel newInstance() {
    // Each provider's get() runs once per model, in the order repository manager, Gson,
    // Application. An exception from any of them means no model is returned.
    MedicalServiceModel instance = new MedicalServiceModel(repositoryManagerProvider.get());
    MedicalServiceModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MedicalServiceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
