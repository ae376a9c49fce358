/*
 * Writes four framework services into a SeetingCarouselMapPresenter's fields. An injector instance
 * holds one provider per service; injectMembers resolves each provider once and passes the value
 * to the matching static setter. SeetingCarouselMapPresenterFactory.get() skips the instance and
 * calls the static setters itself, in the same order. No setter checks its argument, so a null
 * value is stored as is.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeetingCarouselMapPresenterMembersInjector implements dagger.MembersInjector<SeetingCarouselMapPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SeetingCarouselMapPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SeetingCarouselMapPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes to the field named errorHandler, not rxErrorHandler. The field needs package or wider
   * access for this assignment to compile.
   */
  public static void injectRxErrorHandler(SeetingCarouselMapPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Plain assignment with no validation or copying of the application object.
   */
  public static void injectApplication(SeetingCarouselMapPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SeetingCarouselMapPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigned last, matching the order in the factory's get().
   */
  public static void injectAppManager(SeetingCarouselMapPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
