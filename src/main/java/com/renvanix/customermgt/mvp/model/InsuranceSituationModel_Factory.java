/*
 * Creates InsuranceSituationModel for injection. It constructs the model with the repository
 * manager and then assigns Gson and Application through InsuranceSituationModel_MembersInjector.
 * create only wraps the providers, and they are resolved each time get is called.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceSituationModel_Factory implements Factory<InsuranceSituationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsuranceSituationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InsuranceSituationModel get() {
    // Construction comes first because the setters need an instance. Each get returns a new model
    // and reads every provider once.
    InsuranceSituationModel instance =
        new InsuranceSituationModel(repositoryManagerProvider.get());
    InsuranceSituationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last. If mApplicationProvider throws, the model already built is thrown
    // away and never returned.
    InsuranceSituationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InsuranceSituationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the three providers without calling them.
    return new InsuranceSituationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link InsuranceSituationModel#InsuranceSituationModel(i)}. */
  public static InsuranceSituationModel newInsuranceSituationModel(IRepositoryManager repositoryManager) {
    // Bypasses field setting, so the returned model has null Gson and Application until someone
    // assigns them.
    return new InsuranceSituationModel(repositoryManager);
  }
}
