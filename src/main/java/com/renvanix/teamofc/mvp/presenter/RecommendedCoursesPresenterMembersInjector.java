/*
 * Assigns a RecommendedCoursesPresenter's four non-constructor fields, named errorHandler,
 * application, imageLoader and appManager with no m prefix. injectMembers draws one value from
 * each stored provider and calls the static setters in a fixed order.
 * RecommendedCoursesPresenterFactory calls the static setters directly with its own providers,
 * leaving this class's fields unused on that path.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedCoursesPresenterMembersInjector implements dagger.MembersInjector<RecommendedCoursesPresenter>
{
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call reads them again and overwrites
   * the fields a previous call set.
   */
  public RecommendedCoursesPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(RecommendedCoursesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Plain field write with no null check. It needs errorHandler and the other target fields to
     * be reachable from this package, so making them private or renaming them would break these
     * setters and the factory calling them.
     */
    public static void injectErrorHandler(RecommendedCoursesPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RecommendedCoursesPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecommendedCoursesPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecommendedCoursesPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
