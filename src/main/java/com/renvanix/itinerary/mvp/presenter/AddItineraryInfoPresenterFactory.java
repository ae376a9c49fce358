package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AddItineraryInfoPresenter from six providers. get() creates a new presenter on every call
 * and caches none.
 */
public final class AddItineraryInfoPresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<ItineraryCreateContract.Model2> modelProvider;

  private final javax.a.a_2<ItineraryCreateContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<ImageLoader> imageLoaderProvider;

  private final javax.a.a_2<AppManager> appManagerProvider;

  public AddItineraryInfoPresenterFactory(
      javax.a.a_2<ItineraryCreateContract.Model2> modelProvider,
      javax.a.a_2<ItineraryCreateContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<ImageLoader> imageLoaderProvider,
      javax.a.a_2<AppManager> appManagerProvider) {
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
   * The model and view go to the constructor first. The four fields are then set through the
   * members injector, so they are still null while the constructor runs.
   */
  public AddItineraryInfoPresenter createInstance() {
    AddItineraryInfoPresenter instance =
        new AddItineraryInfoPresenter(modelProvider.get(), viewProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AddItineraryInfoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // mAppManager is set last. The loading dialog needs it, together with mApplication, before any
    // submit method is called.
    AddItineraryInfoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static AddItineraryInfoPresenterFactory create(
      javax.a.a_2<ItineraryCreateContract.Model2> modelProvider,
      javax.a.a_2<ItineraryCreateContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<ImageLoader> imageLoaderProvider,
      javax.a.a_2<AppManager> appManagerProvider) {
    return new AddItineraryInfoPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
