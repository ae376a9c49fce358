/*
 * Sets the error handler, application, image loader and app manager fields of an existing
 * CreateTeamNewPresenter. injectMembers draws one value from each of its four providers and
 * forwards it to the matching static setter. CreateTeamNewPresenterFactory calls those static
 * setters directly during construction. Since the setters assign the presenter's fields from
 * outside, those fields cannot be private there.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateTeamNewPresenterMembersInjector implements MembersInjector<CreateTeamNewPresenter> {
  /**
   * Non-final; assigned only in the four-argument constructor.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public CreateTeamNewPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CreateTeamNewPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Leaves the providers null; the static setters do not read them.
     */
    public CreateTeamNewPresenterMembersInjector() {
    }

    /**
     * Replaces any prior errorHandler, and stores null if passed null.
     */
    public static void injectErrorHandler(CreateTeamNewPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CreateTeamNewPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CreateTeamNewPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CreateTeamNewPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
