/*
 * Assigns four framework dependencies to an already built FollowUpRecordPresenter. injectMembers
 * draws one value from each stored provider and routes it through the matching static setter.
 * FollowUpRecordPresenterFactory calls those same static setters right after construction, so
 * presenters made either way get their fields set by identical code. No setter checks its
 * argument, so a null value replaces the field as is.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpRecordPresenterInjector implements MembersInjector<FollowUpRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FollowUpRecordPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(FollowUpRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes require the presenter's fields to be reachable from this package; making
   * them private would break these setters.
   */
  public static void injectErrorHandler(FollowUpRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowUpRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FollowUpRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FollowUpRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
