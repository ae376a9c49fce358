/*
 * Writes four framework services into a SuccessfulRegistrationPresenter's fields. injectMembers
 * resolves each of the four stored providers once and passes the result to the matching static
 * setter. SuccessfulRegistrationPresenterFactory.get() calls the same static setters directly with
 * values it resolved, in the same order. Each setter is a single assignment with no null check, so
 * whatever is passed in is stored.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessfulRegistrationPresenterMembersInjector implements dagger.MembersInjector<SuccessfulRegistrationPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SuccessfulRegistrationPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SuccessfulRegistrationPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The value lands in the field named errorHandler, which must be accessible from this package
   * for the write to compile.
   */
  public static void injectRxErrorHandler(SuccessfulRegistrationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Assigns the application without checking or copying it.
   */
  public static void injectApplication(SuccessfulRegistrationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SuccessfulRegistrationPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Written last, matching the factory's order.
   */
  public static void injectAppManager(SuccessfulRegistrationPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
