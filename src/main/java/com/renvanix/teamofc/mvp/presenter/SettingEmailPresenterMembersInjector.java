/*
 * Writes four framework services into a SettingEmailPresenter's fields. Used as an instance,
 * injectMembers takes one value from each of its four providers and passes it to the matching
 * static setter. SettingEmailPresenterFactory.get() instead calls the static setters directly, in
 * the same order. Every setter is a bare assignment, so a null value ends up in the field
 * unchanged.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingEmailPresenterMembersInjector implements dagger.MembersInjector<SettingEmailPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SettingEmailPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SettingEmailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the handler in the field named errorHandler. That field must be visible within the
   * package for this to compile.
   */
  public static void injectRxErrorHandler(SettingEmailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * No checks or copying; the argument becomes the field value.
   */
  public static void injectApplication(SettingEmailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingEmailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Set last in both injectMembers and the factory's get().
   */
  public static void injectAppManager(SettingEmailPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
