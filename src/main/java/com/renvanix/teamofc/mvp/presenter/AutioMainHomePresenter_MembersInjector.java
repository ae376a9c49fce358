/*
 * Writes four dependencies into an existing AutioMainHomePresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers takes one value from each stored
 * provider and forwards it to the matching static setter. The presenter factory uses the same
 * static setters directly once the presenter is constructed.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutioMainHomePresenter_MembersInjector implements dagger.MembersInjector<AutioMainHomePresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public AutioMainHomePresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The order is error handler, application, image loader, app manager. A provider that throws
   * leaves the earlier fields assigned and the later ones unchanged.
   */
  @Override
  public void injectMembers(AutioMainHomePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly without a null check, so a null argument clears it. This requires
   * the presenter field to be visible in this package.
   */
  public static void injectErrorHandler(
      AutioMainHomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AutioMainHomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AutioMainHomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AutioMainHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
