/*
 * Builds a TrainingVideoDetailsPresenter from six providers. newInstance passes a
 * TrainingDetailModel and a TrainingDetailView to the constructor, then fills four framework
 * fields through the static setters of TrainingVideoDetailsPresenterInjector. get returns
 * newInstance directly, so every call creates a separate presenter and reads every provider again.
 * The providers themselves are only stored until then.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.TrainingDetailContract.TrainingDetailModel;
import com.example.training.mvp.contract.TrainingDetailContract.TrainingDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainingVideoDetailsPresenterFactory implements dagger.internal.Factory {
  private final Provider<TrainingDetailModel> modelProvider;
  private final Provider<TrainingDetailView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TrainingVideoDetailsPresenterFactory(
      Provider<TrainingDetailModel> modelProvider,
      Provider<TrainingDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The raw Factory type makes the return type Object, so the caller casts to
   * TrainingVideoDetailsPresenter.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public TrainingVideoDetailsPresenter newInstance() {
    // The model and view must be available before anything else; the four later fields are only
    // set after the constructor returns.
    TrainingVideoDetailsPresenter instance = new TrainingVideoDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Calls the injector's static setters directly, so constructor-built presenters get the same
    // fields as presenters passed to injectMembers.
    TrainingVideoDetailsPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TrainingVideoDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    TrainingVideoDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TrainingVideoDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the provider arguments in the same order.
   */
  public static TrainingVideoDetailsPresenterFactory create(
      Provider<TrainingDetailModel> modelProvider,
      Provider<TrainingDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TrainingVideoDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
