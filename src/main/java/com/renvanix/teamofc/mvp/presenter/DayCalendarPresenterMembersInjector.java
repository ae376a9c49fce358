/*
 * Fills four fields of an existing DayCalendarPresenter: error handler, application, image loader
 * and app manager. injectMembers gets one value from each stored provider and passes it to the
 * matching static setter. DayCalendarPresenterFactory calls the same setters directly with its own
 * values. The setters write the presenter's fields from this class, so those fields cannot be
 * private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayCalendarPresenterMembersInjector implements MembersInjector<DayCalendarPresenter> {
  /**
   * Not final; only the four-argument constructor sets these.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public DayCalendarPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(DayCalendarPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Assigns no providers; the static setters below never use them.
     */
    public DayCalendarPresenterMembersInjector() {
    }

    /**
     * Overwrites any earlier value, storing null if passed null.
     */
    public static void injectErrorHandler(DayCalendarPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DayCalendarPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DayCalendarPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DayCalendarPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
