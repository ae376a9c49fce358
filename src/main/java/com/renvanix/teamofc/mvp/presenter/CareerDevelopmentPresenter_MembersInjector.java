/*
 * Writes four dependencies into an existing CareerDevelopmentPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers pulls one value from each stored
 * provider and passes it to the matching static setter. The presenter factory calls these static
 * setters directly after constructing the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareerDevelopmentPresenter_MembersInjector implements dagger.MembersInjector<CareerDevelopmentPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public CareerDevelopmentPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The order is error handler, application, image loader, app manager. A provider that throws
   * leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(CareerDevelopmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so null clears it. This needs the presenter
   * field to be visible from this package.
   */
  public static void injectErrorHandler(
      CareerDevelopmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CareerDevelopmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CareerDevelopmentPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CareerDevelopmentPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
