/*
 * Assigns four dependencies on an already built CarouselMapListPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers fetches one value from each stored
 * provider and hands it to the corresponding static setter. The presenter factory calls those
 * setters directly once the presenter exists.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarouselMapListPresenter_MembersInjector implements dagger.MembersInjector<CarouselMapListPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public CarouselMapListPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The setters run in a fixed order. If one provider throws, the fields before it stay assigned
   * and those after it are left as they were.
   */
  @Override
  public void injectMembers(CarouselMapListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment without a null check, so passing null clears the field. The presenter
   * field must be reachable from this package.
   */
  public static void injectErrorHandler(CarouselMapListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CarouselMapListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CarouselMapListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CarouselMapListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
