/*
 * Supplies EditShareNewPoterActivityPresenter instances built against UserCodeContract's model and
 * view. get() passes the model and view to the constructor, then writes the error handler,
 * application, image loader and app manager into the new presenter's fields in that order. Every
 * call builds a new presenter and reads all six providers again.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.UserCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EditShareNewPoterActivityPresenter from its model and view and sets the shared objects it uses.
 */
public final class EditShareNewPoterActivityPresenterFactory implements Factory<EditShareNewPoterActivityPresenter> {
  private final Provider<UserCodeContract.Model> modelProvider;

  private final Provider<UserCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; nothing is checked or fetched at this point, so a null provider
   * only fails when get() runs.
   */
  public EditShareNewPoterActivityPresenterFactory(
      Provider<UserCodeContract.Model> modelProvider,
      Provider<UserCodeContract.View> rootViewProvider,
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
  public EditShareNewPoterActivityPresenter get() {
    // Model then view, by Java's left-to-right argument evaluation.
    EditShareNewPoterActivityPresenter instance = new EditShareNewPoterActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so these four values exist only for methods run after
    // the constructor.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    // The presenter is returned with all four fields set; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static EditShareNewPoterActivityPresenterFactory create(
      Provider<UserCodeContract.Model> modelProvider,
      Provider<UserCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditShareNewPoterActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
