/*
 * Creates SearchNewsPresenter objects for Dagger from six stored providers. Each get builds a new
 * presenter: the SearchNewsContract model and view go into the constructor. The error handler,
 * application, image loader and app manager are then assigned through
 * SearchNewsPresenterMembersInjector's static methods. The two-step order means a presenter taken
 * from this factory has all six dependencies, but code running inside its constructor sees only
 * the first two.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.SearchNewsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewsPresenterFactory implements Factory<SearchNewsPresenter> {
  /**
   * Provides the SearchNewsContract model; it is asked for a value once per created presenter.
   */
  private final Provider<SearchNewsContract.Model> modelProvider;

  private final Provider<SearchNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchNewsPresenterFactory(
      Provider<SearchNewsContract.Model> modelProvider,
      Provider<SearchNewsContract.View> rootViewProvider,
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

  /**
   * Called by Dagger per request for a SearchNewsPresenter; it simply forwards to createPresenter.
   */
  @Override
  public SearchNewsPresenter get() {
    return createPresenter();
  }

  public SearchNewsPresenter createPresenter() {
    // The model and view are fetched here in argument order, before any of the four field
    // providers is touched.
    SearchNewsPresenter presenter =
        new SearchNewsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection reuses the injector's static setters rather than an injector instance, so no
    // MembersInjector object is needed.
    SearchNewsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    SearchNewsPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    SearchNewsPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    SearchNewsPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Convenience constructor wrapper with the same argument order as the constructor; no provider
   * is read here.
   */
  public static SearchNewsPresenterFactory create(
      Provider<SearchNewsContract.Model> modelProvider,
      Provider<SearchNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchNewsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
