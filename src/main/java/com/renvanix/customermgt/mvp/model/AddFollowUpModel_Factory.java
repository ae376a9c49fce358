/*
 * Supplies AddFollowUpModel instances. get constructs the model with the repository manager and
 * then injects Gson and Application through AddFollowUpModel_MembersInjector's static setters.
 * create only wraps the three providers, and the model itself is built on each get call.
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
public final class AddFollowUpModel_Factory implements Factory<AddFollowUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFollowUpModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddFollowUpModel get() {
    // Each get builds a fresh model and draws a fresh value from every provider. Whether those
    // values are shared between models depends on how the providers themselves are scoped.
    AddFollowUpModel instance = newAddFollowUpModel(repositoryManagerProvider.get());
    AddFollowUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddFollowUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddFollowUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFollowUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Static entry point for plain construction; the returned model has null Gson and Application
  // fields.
  public static AddFollowUpModel newAddFollowUpModel(IRepositoryManager repositoryManager) {
    return new AddFollowUpModel(repositoryManager);
  }
}
