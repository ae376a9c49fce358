/*
 * Sets four fields of an existing HotNewsPresenter: error handler, application, image loader and
 * app manager. injectMembers reads one value from each stored provider and passes it to the
 * matching static setter. HotNewsPresenterFactory calls those static setters directly. Since this
 * class assigns the presenter's fields, those fields cannot be private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotNewsPresenterMembersInjector implements MembersInjector<HotNewsPresenter> {
  /**
   * Non-final; set only by the four-argument constructor.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public HotNewsPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(HotNewsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Leaves the providers null; the static setters do not use them.
     */
    public HotNewsPresenterMembersInjector() {
    }

    /**
     * Replaces any earlier value, storing null if given null.
     */
    public static void injectErrorHandler(HotNewsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HotNewsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HotNewsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HotNewsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
