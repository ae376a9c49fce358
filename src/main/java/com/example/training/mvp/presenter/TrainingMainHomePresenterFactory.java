/*
 * Builds a TrainingMainHomePresenter on demand from six providers. newInstance takes a model and a
 * view from their providers and passes them to the constructor. It then sets four framework
 * objects on the new presenter through the static setters of TrainingMainHomePresenterInjector.
 * get only delegates to newInstance, so nothing is cached: each call makes a fresh presenter and
 * reads each provider once.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.CourseSortContract.CourseSortModel;
import com.example.training.mvp.contract.CourseSortContract.CourseSortView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainingMainHomePresenterFactory implements dagger.internal.Factory {
  /**
   * The providers are stored unread; no dependency is resolved until newInstance runs, so building
   * the factory has no side effects.
   */
  private final Provider<CourseSortModel> modelProvider;
  private final Provider<CourseSortView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TrainingMainHomePresenterFactory(
      Provider<CourseSortModel> modelProvider,
      Provider<CourseSortView> viewProvider,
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
   * Returns Object because the Factory interface is used without a type argument; callers must
   * cast to TrainingMainHomePresenter.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public TrainingMainHomePresenter newInstance() {
    // Constructor arguments are resolved first, so the four injected fields are still unset while
    // the presenter's constructor runs and must not be used there.
    TrainingMainHomePresenter instance = new TrainingMainHomePresenter(modelProvider.get(), viewProvider.get());
    // Uses the injector's static setters rather than an injector instance, so this path and
    // injectMembers write the same fields in the same order.
    TrainingMainHomePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TrainingMainHomePresenterInjector.injectApplication(instance, applicationProvider.get());
    TrainingMainHomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TrainingMainHomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the providers in the same order.
   */
  public static TrainingMainHomePresenterFactory create(
      Provider<CourseSortModel> modelProvider,
      Provider<CourseSortView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TrainingMainHomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
