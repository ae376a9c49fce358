/*
 * Builds UserModel objects from the repository manager provider alone. No fields are injected
 * after construction, and each newInstance call returns a new model.
 */
package com.renvanix.teamkit.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory {
  private final Provider<IRepositoryManager> appProvider;

  public UserModel_Factory(Provider<IRepositoryManager> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public UserModel newInstance() {
    return new UserModel(appProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is not called here.
   */
  public static UserModel_Factory create(Provider<IRepositoryManager> appProvider) {
    return new UserModel_Factory(appProvider);
  }
}
