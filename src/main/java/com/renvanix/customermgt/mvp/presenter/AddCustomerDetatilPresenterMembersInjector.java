/*
 * Assigns the four field-injected dependencies of an AddCustomerDetatilPresenter that already
 * exists. The instance method pulls one value from each stored provider per call. The static
 * setters each write a single field and are also called directly by
 * AddCustomerDetatilPresenterFactory right after it constructs a presenter. They write the
 * presenter's fields directly, so those fields must stay visible to this package.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCustomerDetatilPresenterMembersInjector implements MembersInjector<AddCustomerDetatilPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private AddCustomerDetatilPresenterMembersInjector(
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
   * Runs the four setters in a fixed order; injecting the same instance again fetches new provider
   * values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(AddCustomerDetatilPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get an injector, and callers see only
   * the MembersInjector interface.
   */
  public static MembersInjector<AddCustomerDetatilPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddCustomerDetatilPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider
    );
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as is.
   */
  public static void injectRxErrorHandler(AddCustomerDetatilPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddCustomerDetatilPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddCustomerDetatilPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddCustomerDetatilPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
