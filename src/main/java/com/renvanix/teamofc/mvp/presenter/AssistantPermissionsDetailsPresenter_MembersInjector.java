/*
 * Writes four dependencies into an already constructed AssistantPermissionsDetailsPresenter: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter. The presenter
 * factory skips injectMembers and calls those static setters directly after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssistantPermissionsDetailsPresenter_MembersInjector implements dagger.MembersInjector<AssistantPermissionsDetailsPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public AssistantPermissionsDetailsPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Fields are set in a fixed order. If one provider's get() throws, the fields before it are
   * already set and those after it are left unchanged.
   */
  @Override
  public void injectMembers(AssistantPermissionsDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the presenter field directly with no null check, so passing null clears it. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectErrorHandler(
      AssistantPermissionsDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AssistantPermissionsDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AssistantPermissionsDetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AssistantPermissionsDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
