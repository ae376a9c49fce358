/*
 * Gives Dagger a new OrderDetatilModel on every get() call. The model is constructed with the
 * repository manager, then its Gson and Application fields are set through the static setters of
 * OrderDetatilModel_MembersInjector. The model is therefore fully populated when it is returned.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetatilModelFactory implements Factory<OrderDetatilModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetatilModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetatilModel get() {
    return newInstance();
  }

  public static OrderDetatilModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers as passed. Since each one is read on every newInstance call, their own
    // scoping decides whether models share a Gson or Application object.
    return new OrderDetatilModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public OrderDetatilModel newInstance() {
    OrderDetatilModel instance = new OrderDetatilModel(repositoryManagerProvider.get());
    OrderDetatilModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderDetatilModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
