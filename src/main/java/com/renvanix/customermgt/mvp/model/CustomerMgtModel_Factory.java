/*
 * Provides CustomerMgtModel instances. get constructs the model from the repository manager, then
 * injects Gson and Application through CustomerMgtModel_MembersInjector's static setters before
 * returning it. create only captures the providers for later get calls.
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
public final class CustomerMgtModel_Factory implements Factory<CustomerMgtModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerMgtModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerMgtModel get() {
    // Every get call creates a new model and asks each of the three providers for a value. The
    // fields are injected only after the constructor returns.
    CustomerMgtModel instance = newCustomerMgtModel(repositoryManagerProvider.get());
    CustomerMgtModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerMgtModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerMgtModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerMgtModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Static construction helper; the model it returns has its Gson and Application fields still
  // null.
  public static CustomerMgtModel newCustomerMgtModel(IRepositoryManager repositoryManager) {
    return new CustomerMgtModel(repositoryManager);
  }
}
