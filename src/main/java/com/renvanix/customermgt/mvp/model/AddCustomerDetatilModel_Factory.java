/*
 * Builds AddCustomerDetatilModel instances for the dependency graph. get first constructs the
 * model from the repository manager provider, then sets its Gson and Application fields through
 * the members injector's static setters. Each get call creates a new model and asks each of the
 * three providers for a value once.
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
public final class AddCustomerDetatilModel_Factory implements Factory<AddCustomerDetatilModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCustomerDetatilModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCustomerDetatilModel get() {
    // The constructor supplies only the repository manager, so mGson and mApplication stay null
    // until both inject calls below have run.
    AddCustomerDetatilModel instance = newAddCustomerDetatilModel(repositoryManagerProvider.get());
    AddCustomerDetatilModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCustomerDetatilModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCustomerDetatilModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCustomerDetatilModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Static construction helper, so the model is always built from a repository manager only, with
  // field injection left to the caller.
  public static AddCustomerDetatilModel newAddCustomerDetatilModel(
      IRepositoryManager repositoryManager) {
    return new AddCustomerDetatilModel(repositoryManager);
  }
}
