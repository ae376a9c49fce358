/*
 * Dagger factory for DeliveryAddressModel. Each get() constructs a model around the repository
 * manager and then assigns its gson and application fields from their providers. No instance is
 * kept, so callers never share a model through this factory.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DeliveryAddressModel on each get(), with its Gson and Application set.
 */
public final class DeliveryAddressModel_Factory implements Factory<DeliveryAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeliveryAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeliveryAddressModel get() {
    // The fields are set after the constructor returns. Until the next two lines run, gson and
    // application are null, so code in the constructor cannot read them.
    DeliveryAddressModel instance = new DeliveryAddressModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is asked here.
   */
  public static DeliveryAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeliveryAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
