/*
 * Assigns four dependencies on an already built AudioDetailPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers fetches one value from each stored
 * provider and passes it to the corresponding static setter. The presenter factory calls these
 * setters directly after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioDetailPresenter_MembersInjector implements dagger.MembersInjector<AudioDetailPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public AudioDetailPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs the setters in a fixed order. If a provider throws, the fields already assigned stay set
   * and the rest are not touched.
   */
  @Override
  public void injectMembers(AudioDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so null simply clears the field. The presenter
   * field must be accessible from this package.
   */
  public static void injectErrorHandler(AudioDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AudioDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AudioDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AudioDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
