/*
 * Builds AddItineraryInfoPresenter instances for a Dagger graph from six providers. createInstance
 * pulls the model and view for the constructor, then sets the four remaining fields through the
 * static helpers of the members injector; get simply delegates to it. Every call pulls a value
 * from each provider again, so whether two presenters share a dependency depends on how that
 * provider is scoped.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the raw Factory type, so get returns Object and the caller casts it.
 */
public final class AddItineraryInfoPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ItineraryCreateContract.Model> modelProvider;

  private final javax.inject.Provider<ItineraryCreateContract.View> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public AddItineraryInfoPresenterFactory(
      javax.inject.Provider<ItineraryCreateContract.Model> modelProvider,
      javax.inject.Provider<ItineraryCreateContract.View> viewProvider,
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
   * Construction comes first because the field setters need an existing instance; the static
   * helpers are called directly, so no injector object is created.
   */
  public AddItineraryInfoPresenter createInstance() {
    AddItineraryInfoPresenter instance =
        new AddItineraryInfoPresenter(modelProvider.get(), viewProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    // Fields are assigned in the same order the injector uses: error handler, application, image
    // loader, app manager.
    AddItineraryInfoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator equivalent to the constructor; it only stores the providers, so nothing is
   * resolved until get is called.
   */
  public static AddItineraryInfoPresenterFactory create(
      javax.inject.Provider<ItineraryCreateContract.Model> modelProvider,
      javax.inject.Provider<ItineraryCreateContract.View> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new AddItineraryInfoPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
