/*
 * Builds AccountSecurityModel instances for Dagger. Each get() constructs a fresh model from the
 * repository manager provider, then fills its Gson and Application fields through the members
 * injector.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSecurityModelFactory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountSecurityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSecurityModel get() {
    return createModel();
  }

  public AccountSecurityModel createModel() {
    // The repository manager has to go through the constructor to reach BaseModel; the other two
    // dependencies can only be assigned once the object exists.
    AccountSecurityModel model = new AccountSecurityModel(repositoryManagerProvider.get());
    AccountSecurityModelMembersInjector.injectGson(model, gsonProvider.get());
    AccountSecurityModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Static shortcut to the constructor. It adds no caching, so this factory itself never reuses a
   * model between get() calls.
   */
  public static AccountSecurityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountSecurityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
