/*
 * Assembles InformationSetupModel instances for Dagger: create stores the three providers, and
 * newInstance pulls a repository manager to construct the model, then a Gson and then an
 * Application to assign through InformationSetupModelMembersInjector, in that order.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class InformationSetupModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public InformationSetupModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static InformationSetupModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Equivalent to calling the public constructor; it adds no caching and no validation of the
    // providers.
    return new InformationSetupModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public InformationSetupModel newInstance() {
    InformationSetupModel instance = new InformationSetupModel(repositoryManagerProvider.get());
    // Each provider is asked once per newInstance call, so whether two models share a Gson or
    // Application depends entirely on what the providers return.
    InformationSetupModelMembersInjector.injectGson(instance, gsonProvider.get());
    InformationSetupModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
