/*
 * Builds MineBCardPresenter objects for Dagger from an Itinerary model and view. get runs
 * createPresenter, which constructs the presenter from those two values. It then assigns four more
 * dependencies through MineBCardPresenterMembersInjector. The providers are stored once and read
 * again on each request, so every presenter is a separate object.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineBCardPresenterFactory implements Factory<MineBCardPresenter> {
  /**
   * The model and view providers supply constructor arguments; the other four supply values for
   * field assignment after construction.
   */
  private final Provider<ItineraryContract.ItineraryModel> modelProvider;

  private final Provider<ItineraryContract.ItineraryView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineBCardPresenterFactory(
      Provider<ItineraryContract.ItineraryModel> modelProvider,
      Provider<ItineraryContract.ItineraryView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineBCardPresenter get() {
    // Simply forwards to createPresenter, so both paths build presenters in exactly the same way.
    return createPresenter();
  }

  public MineBCardPresenter createPresenter() {
    // Constructing first is required because the static setters write into an existing instance;
    // the presenter's constructor runs before those writes happen.
    MineBCardPresenter instance =
        new MineBCardPresenter(modelProvider.get(), viewProvider.get());
    // The four calls each set one field and do not depend on one another; a null from any provider
    // is stored without checks.
    MineBCardPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MineBCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineBCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineBCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MineBCardPresenterFactory create(
      Provider<ItineraryContract.ItineraryModel> modelProvider,
      Provider<ItineraryContract.ItineraryView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards all six providers to the constructor unchanged; a null provider fails only when
    // createPresenter calls get on it.
    return new MineBCardPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
