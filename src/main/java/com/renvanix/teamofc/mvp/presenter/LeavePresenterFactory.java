/*
 * Builds LeavePresenter instances for dependency injection. The presenter is constructed from a
 * MapRequestContract model and view. Its error handler, application, image loader and app manager
 * are then assigned through LeavePresenterMembersInjector's static setters. No instance is cached,
 * so each get call resolves all six providers again and returns a separate presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeavePresenterFactory implements Factory<LeavePresenter> {
  /**
   * Paired with rootViewProvider as the two constructor arguments; the four providers below serve
   * only the post-construction setters.
   */
  private final Provider<MapRequestContract.Model> modelProvider;

  private final Provider<MapRequestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved until get is called.
   */
  public LeavePresenterFactory(
      Provider<MapRequestContract.Model> modelProvider,
      Provider<MapRequestContract.View> rootViewProvider,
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
  public LeavePresenter get() {
    // The model and view are resolved and passed in before any field injection, so a failure here
    // leaves no partly injected presenter behind.
    LeavePresenter instance = new LeavePresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run after the constructor returns, so these dependencies are not usable
    // inside LeavePresenter's constructor.
    LeavePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LeavePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LeavePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LeavePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all six providers unchanged to the constructor.
   */
  public static LeavePresenterFactory create(
      Provider<MapRequestContract.Model> modelProvider,
      Provider<MapRequestContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LeavePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
