/*
 * Dagger factory for CommissionDetailsModel. get() builds the model around the repository manager,
 * then fills its gson and application fields directly from their providers. Nothing is cached, so
 * every call returns a new model and asks all three providers again.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommissionDetailsModel on each get(), with its Gson and Application set.
 */
public final class CommissionDetailsModelFactory implements Factory<CommissionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommissionDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommissionDetailsModel get() {
    // The constructor runs first. gson and application are still null until the next two lines
    // assign them, so the constructor cannot use them.
    CommissionDetailsModel instance = new CommissionDetailsModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor. It only stores the three providers and calls none of
   * them.
   */
  public static CommissionDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommissionDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
