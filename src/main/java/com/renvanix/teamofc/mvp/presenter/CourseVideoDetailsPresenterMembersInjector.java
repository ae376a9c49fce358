/*
 * Assigns four dependency fields of a CourseVideoDetailsPresenter: error handler, application,
 * image loader and app manager. injectMembers reads one value from each stored provider and passes
 * it to the matching static setter. CourseVideoDetailsPresenterFactory calls the same setters
 * directly with values from its own providers. Because the setters write the presenter's fields
 * from another class, those fields must stay non-private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseVideoDetailsPresenterMembersInjector implements MembersInjector<CourseVideoDetailsPresenter> {
  /**
   * Not final; set only by the four-argument constructor.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public CourseVideoDetailsPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CourseVideoDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Sets no providers; only the static setters, which use none, are meaningful after this
     * constructor.
     */
    public CourseVideoDetailsPresenterMembersInjector() {
    }

    /**
     * Overwrites any earlier value; a null argument is stored as null.
     */
    public static void injectErrorHandler(CourseVideoDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CourseVideoDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CourseVideoDetailsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CourseVideoDetailsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
