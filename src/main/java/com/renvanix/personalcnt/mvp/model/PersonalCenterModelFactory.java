/*
 * Assembles PersonalCenterModel instances by constructing them with the provided repository
 * manager, then setting the Gson and Application fields through
 * PersonalCenterModelMembersInjector. These are the same two fields that PersonalCenterModel
 * clears in its onDestroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  
  public PersonalCenterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
  this.repositoryManagerProvider = repositoryManagerProvider;
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Object-typed because Factory is implemented without a type argument; buildModel returns the
    // concrete model.
    return buildModel();
  }

  public PersonalCenterModel buildModel() {
  // Construction comes first because injection writes into the existing object, and every call
  // yields a separate model.
  PersonalCenterModel instance = new PersonalCenterModel(repositoryManagerProvider.get());
  PersonalCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
  PersonalCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
  return instance;
  }

  public static PersonalCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
