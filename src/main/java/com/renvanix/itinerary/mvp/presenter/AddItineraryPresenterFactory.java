/*
 * Builds AddItineraryPresenter instances for a Dagger graph. The constructor receives the model
 * and view providers along with the four field providers; createInstance resolves the model and
 * view for the constructor and then fills the error handler, application, image loader and app
 * manager through the injector's static setters. get returns the result of createInstance, so
 * every call yields a new presenter.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.CreateItineraryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory type, so the instance is returned as Object from get.
 */
public final class AddItineraryPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<CreateItineraryContract.Model> modelProvider;

  private final javax.inject.Provider<CreateItineraryContract.View> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public AddItineraryPresenterFactory(
      javax.inject.Provider<CreateItineraryContract.Model> modelProvider,
      javax.inject.Provider<CreateItineraryContract.View> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The constructor must run before the four setters, which write fields on the finished instance.
   */
  public AddItineraryPresenter createInstance() {
    AddItineraryPresenter instance =
        new AddItineraryPresenter(modelProvider.get(), viewProvider.get());
    AddItineraryPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AddItineraryPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AddItineraryPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AddItineraryPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; resolution is deferred to get.
   */
  public static AddItineraryPresenterFactory create(
      javax.inject.Provider<CreateItineraryContract.Model> modelProvider,
      javax.inject.Provider<CreateItineraryContract.View> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new AddItineraryPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
