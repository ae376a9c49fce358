/*
 * Sets four dependencies on an existing AttendanceStatisticsPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers reads one value from each stored
 * provider and passes it to the matching static setter. The presenter factory calls the same
 * setters directly after it constructs the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceStatisticsPresenter_MembersInjector implements dagger.MembersInjector<AttendanceStatisticsPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public AttendanceStatisticsPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Order is error handler, application, image loader, app manager. A provider that throws leaves
   * the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(AttendanceStatisticsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain direct field write with no null check, so a null argument clears the field. It compiles
   * only while the presenter field is reachable from this package.
   */
  public static void injectErrorHandler(
      AttendanceStatisticsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AttendanceStatisticsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AttendanceStatisticsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AttendanceStatisticsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
