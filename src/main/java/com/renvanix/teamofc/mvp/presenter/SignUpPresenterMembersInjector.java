/*
 * Sets four framework-service fields on a SignUpPresenter. An instance holds one provider per
 * service. Its injectMembers resolves each provider once and forwards the value to the matching
 * static setter. SignUpPresenterFactory.get() reuses only the static setters and supplies values
 * it resolved itself, in the same order. None of the setters check for null.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignUpPresenterMembersInjector implements dagger.MembersInjector<SignUpPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SignUpPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field named errorHandler. It must not be private for this same-package assignment
   * to compile.
   */
  public static void injectRxErrorHandler(SignUpPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stored as passed; a null application stays null in the presenter.
   */
  public static void injectApplication(SignUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SignUpPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four field writes in both injection paths.
   */
  public static void injectAppManager(SignUpPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
