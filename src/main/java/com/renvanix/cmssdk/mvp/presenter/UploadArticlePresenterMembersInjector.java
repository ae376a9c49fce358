/*
 * Sets the four field dependencies of an UploadArticlePresenter after it is constructed. The
 * static methods each assign one field, and UploadArticlePresenterFactory calls them directly.
 * injectMembers covers the same four fields, using the providers stored by the constructor and
 * fetching one value from each per call. The error handler lands in rxErrorHandler, which is named
 * differently from the errorHandler field the search presenters use.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadArticlePresenterMembersInjector
    implements MembersInjector<UploadArticlePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UploadArticlePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Writes in the same order as the factory: error handler, application, image loader, app
   * manager.
   */
  @Override
  public void injectMembers(UploadArticlePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores into rxErrorHandler; renaming that field on the presenter requires changing this line.
   */
  public static void injectErrorHandler(
      UploadArticlePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  /**
   * Plain assignment, no null check; the other two setters below behave the same way.
   */
  public static void injectApplication(UploadArticlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UploadArticlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UploadArticlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
