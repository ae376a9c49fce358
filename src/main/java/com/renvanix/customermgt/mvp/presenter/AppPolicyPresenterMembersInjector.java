/*
 * Populates the four field-injected dependencies of an AppPolicyPresenter that has already been
 * constructed. injectMembers asks each stored provider for a value and routes it through the
 * matching static setter. AppPolicyPresenterFactory calls those setters itself after building a
 * presenter, so both paths set the same fields in the same way. The setters assign package-visible
 * fields directly.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPolicyPresenterMembersInjector implements MembersInjector<AppPolicyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private AppPolicyPresenterMembersInjector(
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
   * Sets error handler, application, image loader and app manager in that order, reading each
   * provider exactly once per call. Injecting again fetches new values and overwrites the old
   * ones.
   */
  @Override
  public void injectMembers(AppPolicyPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Because the constructor is private, callers must come through here, and they receive the
   * MembersInjector interface type.
   */
  public static MembersInjector<AppPolicyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppPolicyPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
    );
  }

  /**
   * A bare assignment that touches no other field, and null is stored without complaint.
   */
  public static void injectRxErrorHandler(AppPolicyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AppPolicyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AppPolicyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AppPolicyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
