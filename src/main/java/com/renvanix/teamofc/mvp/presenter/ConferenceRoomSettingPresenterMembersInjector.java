/*
 * Sets ConferenceRoomSettingPresenter's four framework fields in two ways. Static methods take
 * each value directly. An instance injectMembers reads four providers held since construction and
 * passes their results to those same static methods. ConferenceRoomSettingPresenterFactory uses
 * only the static path.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomSettingPresenterMembersInjector implements MembersInjector<ConferenceRoomSettingPresenter> {
  /**
   * Read only by injectMembers, with one get per injectMembers call.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * All four providers must be supplied here, since injectMembers calls get on each without a null
   * check.
   */
  public ConferenceRoomSettingPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Sets the four fields from the providers given to the constructor.
   */
  @Override
  public void injectMembers(ConferenceRoomSettingPresenter instance) {
    // The order matches the factory's: error handler, Application, ImageLoader, AppManager. An
    // exception from any provider leaves the later fields unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(ConferenceRoomSettingPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct write, so the field must stay non-private in this package; null is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConferenceRoomSettingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConferenceRoomSettingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConferenceRoomSettingPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
