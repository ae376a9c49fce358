/*
 * Supplies AppPolicyModel instances. get constructs the model from the repository manager and then
 * sets Gson and Application through AppPolicyModel_MembersInjector's static setters. create only
 * stores the providers.
 */
package com.renvanix.customermgt.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPolicyModel_Factory implements Factory<AppPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppPolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppPolicyModel get() {
    // Construction comes first because the injectors need an instance. Each call returns a
    // separate model with values freshly drawn from every provider.
    AppPolicyModel instance = newAppPolicyModel(repositoryManagerProvider.get());
    AppPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppPolicyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppPolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with only the repository manager set; the injected fields stay null.
  public static AppPolicyModel newAppPolicyModel(IRepositoryManager repositoryManager) {
    return new AppPolicyModel(repositoryManager);
  }
}
