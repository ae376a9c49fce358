/*
 * Produces AddVisitModel instances. get constructs the model with the repository manager, then
 * injects Gson and Application through the members injector. Each get yields a new model, and each
 * provider is queried once per call.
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
public final class AddVisitModel_Factory implements Factory<AddVisitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddVisitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddVisitModel get() {
    AddVisitModel instance = newAddVisitModel(repositoryManagerProvider.get());
    // This injection is required, not optional, because getCreateSchedule dereferences mGson. A
    // model obtained only from newAddVisitModel would fail there.
    AddVisitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddVisitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddVisitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddVisitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without field injection; callers using this alone must inject Gson before calling
  // getCreateSchedule.
  public static AddVisitModel newAddVisitModel(IRepositoryManager repositoryManager) {
    return new AddVisitModel(repositoryManager);
  }
}
