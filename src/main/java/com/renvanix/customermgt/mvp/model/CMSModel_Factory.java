/*
 * Provides CMSModel instances. get constructs the model from the repository manager and then
 * injects Gson and Application through CMSModel_MembersInjector's static setters. create merely
 * stores the three providers.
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
public final class CMSModel_Factory implements Factory<CMSModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CMSModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CMSModel get() {
    // A new model is built on every call, and each provider is queried once here.
    CMSModel instance = newCMSModel(repositoryManagerProvider.get());
    CMSModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CMSModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CMSModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CMSModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Plain construction; the model leaves this method with null Gson and Application until they are
  // injected.
  public static CMSModel newCMSModel(IRepositoryManager repositoryManager) {
    return new CMSModel(repositoryManager);
  }
}
