/*
 * Sets the four non-constructor dependencies of an existing AddVisitPresenter. The instance path
 * takes one value from each stored provider and hands it to a static setter.
 * AddVisitPresenterFactory uses the same static setters directly after construction, so both
 * routes assign identical fields. The setters write the presenter's fields directly and depend on
 * those fields staying accessible from this package.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddVisitPresenterMembersInjector implements MembersInjector<AddVisitPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private AddVisitPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Assignments run in a fixed order; calling this twice on one presenter resolves the providers
   * again and replaces the first values.
   */
  @Override
  public void injectMembers(AddVisitPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * With the constructor private, this is the sole way to obtain an injector, and it is returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<AddVisitPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddVisitPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
    );
  }

  /**
   * Direct field write with no check, so null is accepted and stored.
   */
  public static void injectRxErrorHandler(AddVisitPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddVisitPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddVisitPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddVisitPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
