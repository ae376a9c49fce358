/*
 * Yields a new EvaluatingMainActivityPresenter on each get(), wired to EvaNewReportContract's
 * model and view. The constructor takes the model and view, and the error handler, application,
 * image loader and app manager are then written into its fields. All six providers are asked again
 * on every call, and no presenter is retained.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EvaNewReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EvaluatingMainActivityPresenter from its model and view and sets the shared objects it uses.
 */
public final class EvaluatingMainActivityPresenterFactory implements Factory<EvaluatingMainActivityPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the other four supply fields.
   */
  private final Provider<EvaNewReportContract.Model> modelProvider;

  private final Provider<EvaNewReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EvaluatingMainActivityPresenterFactory(
      Provider<EvaNewReportContract.Model> modelProvider,
      Provider<EvaNewReportContract.View> rootViewProvider,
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

  @Override
  public EvaluatingMainActivityPresenter get() {
    // The model is obtained first, then the view; an exception from either means no presenter is
    // built and no later provider is asked.
    EvaluatingMainActivityPresenter instance = new EvaluatingMainActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Post-construction assignment: the presenter's constructor runs with these four fields still
    // unset.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    // Returned fully wired; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static form of the constructor; it fetches nothing.
   */
  public static EvaluatingMainActivityPresenterFactory create(
      Provider<EvaNewReportContract.Model> modelProvider,
      Provider<EvaNewReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluatingMainActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
