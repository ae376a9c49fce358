/*
 * Writes the error handler, application, image loader and app manager into an existing
 * FillInQuestionnairePresenter. injectMembers takes one value from each stored provider and
 * forwards it to the matching static setter. FillInQuestionnairePresenterFactory calls those
 * setters directly with values it fetched. The presenter's fields are assigned from this class, so
 * they cannot be private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInQuestionnairePresenterMembersInjector implements MembersInjector<FillInQuestionnairePresenter> {
  /**
   * Not final; assigned only by the four-argument constructor.
   */
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public FillInQuestionnairePresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(FillInQuestionnairePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Sets no providers; the static setters below work without them.
     */
    public FillInQuestionnairePresenterMembersInjector() {
    }

    /**
     * Overwrites any earlier errorHandler, including with null if passed null.
     */
    public static void injectErrorHandler(FillInQuestionnairePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(FillInQuestionnairePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FillInQuestionnairePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FillInQuestionnairePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
