/*
 * Builds MIneCustomerListModel instances for injection. get constructs the model with the
 * repository manager, then sets Gson and Application through
 * MIneCustomerListModel_MembersInjector. newMIneCustomerListModel constructs the model without
 * setting those fields.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MIneCustomerListModel_Factory implements Factory<MIneCustomerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MIneCustomerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MIneCustomerListModel get() {
    // The constructor must run before the setters. Each get returns a separate model and reads all
    // three providers again.
    MIneCustomerListModel instance =
        new MIneCustomerListModel(repositoryManagerProvider.get());
    MIneCustomerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The setters are the same statics the members injector uses, so fields end up the same
    // whichever path injects them.
    MIneCustomerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MIneCustomerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers and resolves none of them until get is called.
    return new MIneCustomerListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MIneCustomerListModel#MIneCustomerListModel(i)}. */
  public static MIneCustomerListModel newMIneCustomerListModel(IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication until they are assigned separately.
    return new MIneCustomerListModel(repositoryManager);
  }
}
