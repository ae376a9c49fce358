/*
 * Builds a CheckInCodePresenter on demand from six providers. The ShellContract model and view go
 * to the constructor. The error handler, Application, ImageLoader and AppManager are then written
 * into fields through CheckInCodePresenterMembersInjector. The factory holds no presenter of its
 * own, so every get call constructs a new one and pulls a value from each provider again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ShellContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckInCodePresenterFactory implements Factory<CheckInCodePresenter> {
  /**
   * Supplies the first constructor argument; together with viewProvider it must match the
   * presenter constructor's (model, view) order and types.
   */
  private final Provider<ShellContract.Model> modelProvider;

  private final Provider<ShellContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckInCodePresenterFactory(Provider<ShellContract.Model> modelProvider,
      Provider<ShellContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CheckInCodePresenter get() {
    // The constructor runs before any field injection, so inside it errorHandler, application,
    // imageLoader and appManager are still null.
    CheckInCodePresenter instance = new CheckInCodePresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in a fixed order, one provider call each; if a provider throws, get fails
    // and the half-built presenter is never returned.
    CheckInCodePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CheckInCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CheckInCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CheckInCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; nothing is checked
   * or cached here.
   */
  public static CheckInCodePresenterFactory create(
      Provider<ShellContract.Model> modelProvider,
      Provider<ShellContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckInCodePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
