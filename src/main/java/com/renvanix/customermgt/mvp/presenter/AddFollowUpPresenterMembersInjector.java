/*
 * Fills in the error handler, application, image loader and app manager of an AddFollowUpPresenter
 * after its constructor has run. injectMembers resolves all four stored providers and calls the
 * matching static setter for each. AddFollowUpPresenterFactory calls those same setters itself
 * when building a presenter. Because the setters assign package-visible fields directly, renaming
 * or hiding those fields breaks both classes.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddFollowUpPresenterMembersInjector implements MembersInjector<AddFollowUpPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private AddFollowUpPresenterMembersInjector(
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
   * Order is error handler, application, image loader, app manager. Each provider is asked once
   * per call, and repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(AddFollowUpPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is the only route to an instance because the constructor is private, and the return type
   * exposes just the MembersInjector interface.
   */
  public static MembersInjector<AddFollowUpPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddFollowUpPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
    );
  }

  /**
   * Stores the argument unchanged, null included, and touches no other state of the presenter.
   */
  public static void injectRxErrorHandler(AddFollowUpPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddFollowUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddFollowUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddFollowUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
