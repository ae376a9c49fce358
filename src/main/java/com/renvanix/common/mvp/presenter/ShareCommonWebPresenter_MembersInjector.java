/*
 * Fills the four package-private fields of an existing ShareCommonWebPresenter. injectMembers
 * fetches one value per stored provider and writes them in order, while the static setters write
 * values the caller already has and are used by ShareCommonWebPresenter_Factory right after
 * construction.
 */
package com.renvanix.common.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareCommonWebPresenter_MembersInjector
    implements MembersInjector<ShareCommonWebPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareCommonWebPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ShareCommonWebPresenter instance) {
    // Each call replaces all four fields with the values the providers return at that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ShareCommonWebPresenter instance, RxErrorHandler errorHandler) {
    // Direct field write, permitted because this class lives in the presenter's package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShareCommonWebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShareCommonWebPresenter instance, ImageLoader imageLoader) {
    // Overwrites imageLoader with whatever is passed, null included, since no value is checked.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShareCommonWebPresenter instance, AppManager appManager) {
    // Writes the same field that onDestroy sets back to null.
    instance.appManager = appManager;
  }
}
