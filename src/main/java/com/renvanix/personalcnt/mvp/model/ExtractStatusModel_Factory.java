/*
 * Dagger factory producing a new ExtractStatusModel per get(). The repository manager is given to
 * the constructor, then Gson and Application are assigned to the model's fields. Nothing is
 * remembered between calls, so each call also asks all three providers again.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ExtractStatusModel on each get(), with its Gson and Application set.
 */
public final class ExtractStatusModel_Factory implements Factory<ExtractStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExtractStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExtractStatusModel get() {
    // gson and application are written after the constructor has finished. The constructor
    // therefore sees both as null.
    ExtractStatusModel instance = new ExtractStatusModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Equivalent to the constructor; none of the providers is called at this point.
   */
  public static ExtractStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExtractStatusModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
