/*
 * Fills the four framework-service fields of a SearchTeamStructturePresenter. injectMembers takes
 * one value from each of the four stored providers and hands it to the matching static setter.
 * SearchTeamStructturePresenterFactory.get() calls those same static setters directly with values
 * it already resolved, so both paths write the same fields in the same order. Each setter is a
 * plain assignment with no null check.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTeamStructturePresenterMembersInjector implements dagger.MembersInjector<SearchTeamStructturePresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchTeamStructturePresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SearchTeamStructturePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The value goes into the presenter field named errorHandler. That field must not be private for
   * this same-package write to compile.
   */
  public static void injectRxErrorHandler(SearchTeamStructturePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Stores the application as given; a null argument is stored unchanged.
   */
  public static void injectApplication(SearchTeamStructturePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchTeamStructturePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The last of the four setters in both injectMembers and the factory's get().
   */
  public static void injectAppManager(SearchTeamStructturePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
