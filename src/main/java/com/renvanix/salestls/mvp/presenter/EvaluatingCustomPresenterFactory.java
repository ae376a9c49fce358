/*
 * Produces a new EvaluatingCustomPresenter per get() call, pairing it with EvaReportListContract's
 * model and view. Model and view arrive through the constructor; the error handler, application,
 * image loader and app manager are assigned to the presenter's fields right after. The class keeps
 * six providers and no built objects.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EvaReportListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EvaluatingCustomPresenter from its model and view and sets the shared objects it uses.
 */
public final class EvaluatingCustomPresenterFactory implements Factory<EvaluatingCustomPresenter> {
  /**
   * Model and view providers are typed to EvaReportListContract, the contract the presenter's
   * constructor accepts.
   */
  private final Provider<EvaReportListContract.Model> modelProvider;

  private final Provider<EvaReportListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EvaluatingCustomPresenterFactory(
      Provider<EvaReportListContract.Model> modelProvider,
      Provider<EvaReportListContract.View> rootViewProvider,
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
  public EvaluatingCustomPresenter get() {
    // The model provider is called before the view provider; an exception from either stops the
    // build before any field is set.
    EvaluatingCustomPresenter instance = new EvaluatingCustomPresenter(modelProvider.get(), rootViewProvider.get());
    // Set after the constructor returns, so these fields are unset while the constructor runs.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    // Each call returns a distinct instance, since nothing is cached here.
    return instance;
  }

  /**
   * Static shortcut for the constructor; it performs no lookups.
   */
  public static EvaluatingCustomPresenterFactory create(
      Provider<EvaReportListContract.Model> modelProvider,
      Provider<EvaReportListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluatingCustomPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
