/*
 * Sets four framework-service fields on a SelectionAssistantPresenter. Through an instance,
 * injectMembers resolves each stored provider once and forwards the value to its static setter.
 * SelectionAssistantPresenterFactory.get() uses the static setters directly with its own resolved
 * values, in the same order. Each setter only assigns; there is no null check and no return value.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionAssistantPresenterMembersInjector implements dagger.MembersInjector<SelectionAssistantPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SelectionAssistantPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SelectionAssistantPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The target field is errorHandler. It must not be private, or this write from another class in
   * the package would not compile.
   */
  public static void injectRxErrorHandler(SelectionAssistantPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the argument unchanged, including null.
   */
  public static void injectApplication(SelectionAssistantPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectionAssistantPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The final assignment in both injection paths.
   */
  public static void injectAppManager(SelectionAssistantPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
