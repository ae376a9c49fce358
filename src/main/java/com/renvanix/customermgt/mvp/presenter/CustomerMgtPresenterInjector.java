/*
 * Writes four framework dependencies into a CustomerMgtPresenter that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. CustomerMgtPresenterFactory calls the same static setters with its own providers, so
 * both paths assign the fields in the same way. Each setter overwrites its field with no check, so
 * a null argument is stored as null.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerMgtPresenterInjector implements MembersInjector<CustomerMgtPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerMgtPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CustomerMgtPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters write the presenter's fields directly, so those fields must stay visible from this
   * package for the code to compile.
   */
  public static void injectErrorHandler(CustomerMgtPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CustomerMgtPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CustomerMgtPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CustomerMgtPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
