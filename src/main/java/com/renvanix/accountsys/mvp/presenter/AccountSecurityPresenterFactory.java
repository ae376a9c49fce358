/*
 * Builds an AccountSecurityPresenter for Dagger from six providers. The Model and View providers
 * feed the constructor. The other four values are then set on the new presenter through the static
 * setters of AccountSecurityPresenterMembersInjector, in a fixed order: error handler,
 * application, image loader, app manager. Each get() call asks every provider once, so the
 * presenter receives whatever each provider returns for that call.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号安全
 */
public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityPresenter> {
  /**
   * Holds the Model provider. get() passes it as the first argument of the
   * AccountSecurityPresenter constructor.
   */
  private final Provider<AccountSecurityContract.Model> model;
  /**
   * Holds the View provider. get() passes it as the second constructor argument.
   */
  private final Provider<AccountSecurityContract.View> view;
  /**
   * Supplies the RxErrorHandler, which is set on the presenter after construction rather than
   * passed to its constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public AccountSecurityPresenterFactory(
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // Model and View go in first as constructor arguments, so the presenter exists before any of
    // its fields can be written.
    AccountSecurityPresenter instance =
        new AccountSecurityPresenter(model.get(), view.get());
    // These fields are written only after the constructor returns, so the presenter's constructor
    // cannot see the error handler, application, image loader or app manager yet.
    AccountSecurityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountSecurityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountSecurityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountSecurityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them, so
   * callers can get a factory without calling new.
   */
  public static AccountSecurityPresenterFactory create(
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AccountSecurityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
