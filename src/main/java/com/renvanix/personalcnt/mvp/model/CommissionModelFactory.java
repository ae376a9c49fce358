/*
 * Dagger factory that creates a fresh CommissionModel on each get(). The repository manager goes
 * in through the constructor, and Gson and Application are then written into the model's fields.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommissionModel on each get(), with its Gson and Application set.
 */
public final class CommissionModelFactory implements Factory<CommissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommissionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommissionModel get() {
    // The field writes come after construction, so the model's constructor sees gson and
    // application as null. Each call also pulls all three providers anew.
    CommissionModel instance = new CommissionModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static CommissionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommissionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
