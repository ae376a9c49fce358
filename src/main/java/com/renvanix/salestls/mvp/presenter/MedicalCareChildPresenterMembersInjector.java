/*
 * Dagger members injector that writes the RxErrorHandler, Application, ImageLoader and AppManager
 * fields of an already constructed MedicalCareChildPresenter. injectMembers pulls one value from
 * each stored provider and hands it to the matching static setter. The presenter factory calls the
 * same setters directly right after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalCareChildPresenterMembersInjector implements dagger.MembersInjector<MedicalCareChildPresenter> {
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public MedicalCareChildPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MedicalCareChildPresenter instance) {
    // Each call asks all four providers again, so calling it twice on one presenter can replace
    // the values set the first time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }



  /**
   * The field is assigned directly, so it has to be visible within this package; a null argument
   * is stored as it is.
   */
  public static void injectErrorHandler(
      MedicalCareChildPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MedicalCareChildPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
          MedicalCareChildPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }


  /**
   * Like the other setters, this overwrites whatever value the field already held.
   */
  public static void injectAppManager(
      MedicalCareChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
