/*
 * Dagger factory that builds a fresh MedicalServiceDetatilModel on each get() call. It keeps
 * providers for the repository manager, Gson and Application, and uses the first for constructor
 * injection. The other two go to the static setters of MedicalServiceDetatilModel_MembersInjector,
 * so the returned model has all three set before any caller receives it.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalServiceDetatilModelFactory implements Factory<MedicalServiceDetatilModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalServiceDetatilModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalServiceDetatilModel get() {
    return newInstance();
  }

  public static MedicalServiceDetatilModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MedicalServiceDetatilModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MedicalServiceDetatilModel newInstance() {
    // The constructor runs first and the field setters after it; the reverse order is impossible
    // because the setters need the instance they write to.
    MedicalServiceDetatilModel instance = new MedicalServiceDetatilModel(repositoryManagerProvider.get());
    MedicalServiceDetatilModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MedicalServiceDetatilModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
