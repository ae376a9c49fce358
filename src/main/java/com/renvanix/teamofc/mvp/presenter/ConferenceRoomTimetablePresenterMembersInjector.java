/*
 * Writes the error handler, application, image loader and app manager into an existing
 * ConferenceRoomTimetablePresenter. injectMembers takes one value from each stored provider and
 * passes it to the matching static setter. The presenter factory skips the stored providers and
 * calls these same static setters with values it fetched itself. Each setter assigns a presenter
 * field from this class, so those fields cannot be private in the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomTimetablePresenterMembersInjector implements MembersInjector<ConferenceRoomTimetablePresenter> {
  /**
   * Not final; only the four-argument constructor assigns these providers.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public ConferenceRoomTimetablePresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ConferenceRoomTimetablePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Leaves every provider null; the static setters below never read them.
     */
    public ConferenceRoomTimetablePresenterMembersInjector() {
    }

    /**
     * Replaces whatever errorHandler held before, and stores null if given null.
     */
    public static void injectErrorHandler(ConferenceRoomTimetablePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ConferenceRoomTimetablePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ConferenceRoomTimetablePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ConferenceRoomTimetablePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
