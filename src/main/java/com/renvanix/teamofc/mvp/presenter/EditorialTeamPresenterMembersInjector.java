/*
 * Assigns the error handler, application, image loader and app manager of an
 * EditorialTeamPresenter. injectMembers reads each of its four providers once and hands the result
 * to the matching static setter. EditorialTeamPresenterFactory uses those static setters directly.
 * Because the assignments come from this class, the presenter's fields must not be private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditorialTeamPresenterMembersInjector implements MembersInjector<EditorialTeamPresenter> {
  /**
   * Non-final; set only by the four-argument constructor.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public EditorialTeamPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(EditorialTeamPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Leaves all providers null; the static setters need none of them.
     */
    public EditorialTeamPresenterMembersInjector() {
    }

    /**
     * Replaces the previous errorHandler, and stores null if given null.
     */
    public static void injectErrorHandler(EditorialTeamPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(EditorialTeamPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(EditorialTeamPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(EditorialTeamPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
