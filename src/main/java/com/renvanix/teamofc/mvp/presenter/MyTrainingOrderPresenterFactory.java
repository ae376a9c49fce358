/*
 * Builds MyTrainingOrderPresenter instances for dependency injection. The presenter is constructed
 * from a MyTrainingOrderContract model and view. Its error handler, application, image loader and
 * app manager are then set through MyTrainingOrderPresenterMembersInjector's m-prefixed static
 * setters. Every get call asks each provider again and returns a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTrainingOrderPresenterFactory implements Factory<MyTrainingOrderPresenter> {
  /**
   * Consumed with rootViewProvider by the constructor; the four providers below go to field
   * setters.
   */
  private final Provider<MyTrainingOrderContract.Model> modelProvider;

  private final Provider<MyTrainingOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; resolution waits for get.
   */
  public MyTrainingOrderPresenterFactory(
      Provider<MyTrainingOrderContract.Model> modelProvider,
      Provider<MyTrainingOrderContract.View> rootViewProvider,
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
  public MyTrainingOrderPresenter get() {
    // The model and view are resolved and the presenter is built before any injection, so a
    // failure here leaves no instance behind.
    MyTrainingOrderPresenter instance =
        new MyTrainingOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Calls the injectM-named setters; these names must match the helper class's methods exactly,
    // and the setters run after construction, so the constructor cannot rely on these values.
    MyTrainingOrderPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    MyTrainingOrderPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MyTrainingOrderPresenterMembersInjector.injectMImageLoader(
        instance, imageLoaderProvider.get());
    MyTrainingOrderPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the constructor's parameter list, forwarding each provider unchanged.
   */
  public static MyTrainingOrderPresenterFactory create(
      Provider<MyTrainingOrderContract.Model> modelProvider,
      Provider<MyTrainingOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyTrainingOrderPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
