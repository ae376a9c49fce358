/*
 * Sets four dependencies on an already constructed CareerDetailsExplainPresenter: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. injectMembers reads one
 * value from each stored provider and hands it to the matching static setter. The presenter
 * factory calls those static setters directly right after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareerDetailsExplainPresenter_MembersInjector implements dagger.MembersInjector<CareerDetailsExplainPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public CareerDetailsExplainPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The setters run in a fixed order. If a provider's get() throws, the fields already written
   * remain set and the later fields stay unchanged.
   */
  @Override
  public void injectMembers(CareerDetailsExplainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write with no null check, so passing null clears the field. The presenter field
   * must be accessible from this package for this to compile.
   */
  public static void injectErrorHandler(
      CareerDetailsExplainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CareerDetailsExplainPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CareerDetailsExplainPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CareerDetailsExplainPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
