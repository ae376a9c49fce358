/*
 * Builds a fresh ChoicePaymentModel on every request. The repository manager goes into the
 * constructor, then Gson and the Application are set on the new instance through
 * ChoicePaymentModelMembersInjector. The three providers are held from construction onward and
 * each is read once per build.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoicePaymentModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public ChoicePaymentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The raw Factory interface forces the Object return type; buildModel returns the same result
    // typed as ChoicePaymentModel.
    return buildModel();
  }

  public ChoicePaymentModel buildModel() {
  // Construction must come first because the injector writes into the finished instance; each call
  // produces a separate object.
  ChoicePaymentModel instance = new ChoicePaymentModel(repositoryManagerProvider.get());
  ChoicePaymentModelMembersInjector.injectGson(instance, gsonProvider.get());
  ChoicePaymentModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static ChoicePaymentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChoicePaymentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
