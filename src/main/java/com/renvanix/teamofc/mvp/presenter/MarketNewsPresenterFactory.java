/*
 * Builds MarketNewsPresenter instances for dependency injection. The presenter takes a model and
 * view typed by TeamNewAnnounceContract. After construction, MarketNewsPresenterMembersInjector's
 * static methods set its error handler, application, image loader and app manager. Every get call
 * builds a new presenter and asks each of the six providers for a value again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketNewsPresenterFactory implements Factory<MarketNewsPresenter> {
  /**
   * Together with rootViewProvider, supplies the constructor; the other four providers are read
   * only for field injection.
   */
  private final Provider<TeamNewAnnounceContract.Model> modelProvider;

  private final Provider<TeamNewAnnounceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without resolving them.
   */
  public MarketNewsPresenterFactory(
      Provider<TeamNewAnnounceContract.Model> modelProvider,
      Provider<TeamNewAnnounceContract.View> rootViewProvider,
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
  public MarketNewsPresenter get() {
    // Constructor arguments are resolved before any setter runs; if either provider throws, no
    // field injection happens.
    MarketNewsPresenter instance =
        new MarketNewsPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run after the constructor, so MarketNewsPresenter's constructor cannot rely on
    // values from these four providers.
    MarketNewsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MarketNewsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MarketNewsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MarketNewsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameters and order as the constructor, which it calls
   * directly.
   */
  public static MarketNewsPresenterFactory create(
      Provider<TeamNewAnnounceContract.Model> modelProvider,
      Provider<TeamNewAnnounceContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MarketNewsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
