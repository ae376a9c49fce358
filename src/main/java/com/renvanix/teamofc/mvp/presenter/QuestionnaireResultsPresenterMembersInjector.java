/*
 * Sets a QuestionnaireResultsPresenter's four fields that are not constructor parameters. Unlike
 * the other presenters in this package, the targets are named errorHandler, application,
 * imageLoader and appManager, without an m prefix. injectMembers reads each stored provider once
 * and calls the static setters in a fixed order; QuestionnaireResultsPresenterFactory calls those
 * setters directly with its own providers.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireResultsPresenterMembersInjector implements dagger.MembersInjector<QuestionnaireResultsPresenter>
{
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored; each injectMembers call reads them again and overwrites whatever a
   * previous call assigned.
   */
  public QuestionnaireResultsPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(QuestionnaireResultsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }


    /**
     * Direct write with no null check. It compiles only while errorHandler and the other target
     * fields are visible within this package, so renaming them or making them private would break
     * these setters and the factory.
     */
    public static void injectErrorHandler(QuestionnaireResultsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(QuestionnaireResultsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(QuestionnaireResultsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(QuestionnaireResultsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
