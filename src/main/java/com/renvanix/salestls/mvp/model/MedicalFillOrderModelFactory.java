/*
 * Produces MedicalFillOrderModel objects for Dagger in two stages: construction with the
 * repository manager, then field injection of Gson and Application via
 * MedicalFillOrderModel_MembersInjector. Each get() builds a new model. The factory itself keeps
 * only the three providers and holds no model state.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalFillOrderModelFactory implements Factory<MedicalFillOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalFillOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalFillOrderModel get() {
    // This is plain delegation, so callers through the Factory interface and direct callers of
    // newInstance get identically built models.
    return newInstance();
  }

  public static MedicalFillOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MedicalFillOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MedicalFillOrderModel newInstance() {
    // The repository manager provider is read first, so a failure there happens before either
    // field is touched.
    MedicalFillOrderModel instance = new MedicalFillOrderModel(repositoryManagerProvider.get());
    MedicalFillOrderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MedicalFillOrderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
