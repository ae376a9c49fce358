/*
 * Builds SearchNewsChildPresenter instances for Dagger. The six providers given to the constructor
 * or to create are stored, and nothing is read from them until get is called. Each get passes the
 * model and view into the presenter's constructor. It then sets the error handler, application,
 * image loader and app manager as fields, using the static setters on
 * SearchNewsChildPresenterMembersInjector. The presenter is therefore complete only once
 * createPresenter returns. Its model and view types come from RecommendContract.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.RecommendContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewsChildPresenterFactory implements Factory<SearchNewsChildPresenter> {
  /**
   * Supplies the RecommendContract model that becomes the presenter's first constructor argument;
   * whether repeated get calls share one model depends on the binding behind this provider.
   */
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchNewsChildPresenterFactory(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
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
   * Dagger calls this each time a SearchNewsChildPresenter is needed; it delegates wholly to
   * createPresenter, so both entry points build the object the same way.
   */
  @Override
  public SearchNewsChildPresenter get() {
    return createPresenter();
  }

  public SearchNewsChildPresenter createPresenter() {
    // Construction comes first, so the four setters below act on an object that already holds its
    // model and view; none of those four fields is set before this point.
    SearchNewsChildPresenter presenter =
        new SearchNewsChildPresenter(modelProvider.get(), rootViewProvider.get());
    SearchNewsChildPresenterMembersInjector.injectErrorHandler(
        presenter, errorHandlerProvider.get());
    SearchNewsChildPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    SearchNewsChildPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    SearchNewsChildPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static entry point that only wraps the providers; reading them is deferred to get.
   */
  public static SearchNewsChildPresenterFactory create(
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchNewsChildPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
