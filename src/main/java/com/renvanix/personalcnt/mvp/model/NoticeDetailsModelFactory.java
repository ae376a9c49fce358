/*
 * Supplies NoticeDetailsModel objects to the injection graph. It creates the model with the
 * provided repository manager, then sets its Gson and Application through
 * NoticeDetailsModelMembersInjector. The providers are stored as final fields and consulted on
 * every build.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailsModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public NoticeDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Returns buildModel's result through the untyped Factory signature.
    return buildModel();
  }

  public NoticeDetailsModel buildModel() {
  // Only the repository manager goes through the constructor; the other two dependencies are
  // field-injected below, so these steps must run in this order.
  NoticeDetailsModel instance = new NoticeDetailsModel(repositoryManagerProvider.get());
  NoticeDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
  NoticeDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static NoticeDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoticeDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
