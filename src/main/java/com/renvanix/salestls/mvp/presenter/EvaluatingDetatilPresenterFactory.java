/*
 * Builds an EvaluatingDetatilPresenter on request, using FinancialReportContract's model and view.
 * get() constructs the presenter from those two and then assigns the error handler, application,
 * image loader and app manager to its fields. Because only providers are stored, every call
 * returns a new presenter and re-queries all six providers.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.FinancialReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EvaluatingDetatilPresenter from its model and view and sets the shared objects it uses.
 */
public final class EvaluatingDetatilPresenterFactory implements Factory<EvaluatingDetatilPresenter> {
  /**
   * Typed to FinancialReportContract's model, which is what the presenter's constructor takes.
   */
  private final Provider<FinancialReportContract.Model> modelProvider;

  private final Provider<FinancialReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider as passed; the values are fetched later, once per get().
   */
  public EvaluatingDetatilPresenterFactory(
      Provider<FinancialReportContract.Model> modelProvider,
      Provider<FinancialReportContract.View> rootViewProvider,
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
  public EvaluatingDetatilPresenter get() {
    // Java evaluates the model argument before the view argument, so their providers run in that
    // order.
    EvaluatingDetatilPresenter instance = new EvaluatingDetatilPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field assignments run in this order after construction; the constructor itself
    // cannot see any of them.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Wraps the six providers without calling any of them.
   */
  public static EvaluatingDetatilPresenterFactory create(
      Provider<FinancialReportContract.Model> modelProvider,
      Provider<FinancialReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluatingDetatilPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
