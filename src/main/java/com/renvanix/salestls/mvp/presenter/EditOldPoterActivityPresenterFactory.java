/*
 * Creates a new EditOldPoterActivityPresenter on every get(), wired to PosterUserCodeContract's
 * model and view. The constructor receives the model and view; the error handler, application,
 * image loader and app manager follow as direct field assignments. The factory itself holds six
 * providers and nothing else, so no presenter is reused across calls.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.PosterUserCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EditOldPoterActivityPresenter from its model and view and sets the shared objects it uses.
 */
public final class EditOldPoterActivityPresenterFactory implements Factory<EditOldPoterActivityPresenter> {
  /**
   * The first two providers go to the constructor; the remaining four fill fields after it
   * returns.
   */
  private final Provider<PosterUserCodeContract.Model> modelProvider;

  private final Provider<PosterUserCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditOldPoterActivityPresenterFactory(
      Provider<PosterUserCodeContract.Model> modelProvider,
      Provider<PosterUserCodeContract.View> rootViewProvider,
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
  public EditOldPoterActivityPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked first; if either
    // throws, no presenter is created.
    EditOldPoterActivityPresenter instance = new EditOldPoterActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigning after construction means constructor code in the presenter sees errorHandler,
    // application, imageLoader and appManager unset.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static helper that only wraps the providers; no provider is called until get().
   */
  public static EditOldPoterActivityPresenterFactory create(
      Provider<PosterUserCodeContract.Model> modelProvider,
      Provider<PosterUserCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditOldPoterActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
