/*
 * Fills the four framework fields of an AddCarouselMapPresenter that already exists, rather than
 * creating one. injectMembers reads each provider once per call and routes each value through the
 * matching static inject method. A caller that already holds a value can set that single field
 * without any provider.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four app-wide fields of AddCarouselMapPresenter.
 */
public final class AddCarouselMapPresenterMembersInjector implements MembersInjector<AddCarouselMapPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AddCarouselMapPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The order is error handler, application, image loader, then app manager. Each step is a plain
   * field write, so if a provider throws, the fields before it stay set and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(AddCarouselMapPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight to the presenter's field with no null check, so a null argument overwrites any
   * earlier value.
   */
  public static void injectRxErrorHandler(AddCarouselMapPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddCarouselMapPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddCarouselMapPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddCarouselMapPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
