/*
 * Produces TravelItineraryPresenter objects for Dagger's Factory interface. The six providers are
 * captured when the factory is made. Every get() runs provideInstance, which constructs the
 * presenter from a ReservedCustomerContract model and view. It then uses
 * TravelItineraryPresenterMembersInjector to set the error handler, application, image loader and
 * app manager fields. Nothing is cached, so each call returns a distinct presenter.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelItineraryPresenterFactory implements Factory {
  /**
   * These two providers feed the constructor and are consulted once for each presenter.
   */
  private final Provider<ReservedCustomerContract.Model> modelProvider;

  private final Provider<ReservedCustomerContract.View> rootViewProvider;

  /**
   * The other four providers serve only the field injection that follows construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public TravelItineraryPresenterFactory(
      Provider<ReservedCustomerContract.Model> modelProvider,
      Provider<ReservedCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public TravelItineraryPresenter provideInstance() {
    // With left-to-right argument evaluation, the model provider runs before the view provider. An
    // exception from either aborts the build.
    TravelItineraryPresenter instance =
        new TravelItineraryPresenter(modelProvider.get(), rootViewProvider.get());
    // These four fields are assigned only after the constructor returns, so the constructor cannot
    // depend on them. Each provider is read once, in the order shown.
    TravelItineraryPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    TravelItineraryPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    TravelItineraryPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    TravelItineraryPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same six providers, in the same order.
   */
  public static TravelItineraryPresenterFactory create(
      Provider<ReservedCustomerContract.Model> modelProvider,
      Provider<ReservedCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelItineraryPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
