/*
 * Sets the error handler, application, image loader and app manager on a CMSPresenter after
 * construction. injectMembers resolves its four stored providers and passes each value to a static
 * setter. CMSPresenterFactory calls the same setters directly, so the two routes behave
 * identically. Those setters write the presenter's package-visible fields directly.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CMSPresenterMembersInjector implements MembersInjector<CMSPresenter> {
  /**
   * Read only inside injectMembers; the static setters take their values as arguments instead.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private CMSPresenterMembersInjector(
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
   * Each provider is read once per call, in a fixed order, and a repeated call simply overwrites
   * the previous values.
   */
  @Override
  public void injectMembers(CMSPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is the sole way to obtain an injector since the constructor is private, and it is
   * returned typed as the MembersInjector interface.
   */
  public static MembersInjector<CMSPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CMSPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
    );
  }

  /**
   * Unchecked assignment, so a null value replaces whatever the field held before.
   */
  public static void injectRxErrorHandler(CMSPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(CMSPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CMSPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CMSPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
