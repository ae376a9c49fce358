/*
 * Supplies Dagger with MedicalCategoryModel objects, creating a new one on each get() call. The
 * repository manager goes in through the constructor. After that,
 * MedicalCategoryModel_MembersInjector's static setters fill in the Gson and Application fields
 * from their providers.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalCategoryModelFactory implements Factory<MedicalCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalCategoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicalCategoryModel get() {
    return newInstance();
  }

  public static MedicalCategoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MedicalCategoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public MedicalCategoryModel newInstance() {
    // Order matters here: the instance must exist before the setters can write to it. Each of the
    // three providers is asked exactly once per newInstance call, so a provider that throws stops
    // the build before any later field is set.
    MedicalCategoryModel instance = new MedicalCategoryModel(repositoryManagerProvider.get());
    MedicalCategoryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MedicalCategoryModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
