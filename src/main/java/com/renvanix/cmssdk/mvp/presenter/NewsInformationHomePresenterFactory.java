/*
 * Builds NewsInformationHomePresenter instances backed by CategoryListContract's Model and View.
 * Every get() resolves each of the six Providers once, passes the contract pair to the
 * constructor, then injects the error handler, Application, image loader and app manager through
 * NewsInformationHomePresenterMembersInjector. No instance is cached, so each request returns a
 * newly created presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.CategoryListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsInformationHomePresenterFactory implements Factory<NewsInformationHomePresenter> {
  /**
   * Provides the CategoryListContract Model. With viewProvider it forms the constructor arguments,
   * while the remaining four providers feed setters.
   */
  private final Provider<CategoryListContract.Model> modelProvider;

  private final Provider<CategoryListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved. Any provider failure appears in createPresenter, not when the
   * factory is built.
   */
  public NewsInformationHomePresenterFactory(
      Provider<CategoryListContract.Model> modelProvider,
      Provider<CategoryListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsInformationHomePresenter get() {
    // Dagger entry point that simply delegates to createPresenter.
    return createPresenter();
  }

  public NewsInformationHomePresenter createPresenter() {
    // Construction must precede injection because the setters write into this object. Two of the
    // six provider lookups per call happen here.
    NewsInformationHomePresenter newsInformationHomePresenter =
        new NewsInformationHomePresenter(modelProvider.get(), viewProvider.get());
    // From here on the four fields are set. Code in the NewsInformationHomePresenter constructor
    // runs before this and cannot see them.
    com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenterMembersInjector.injectRxErrorHandler(newsInformationHomePresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenterMembersInjector.injectApplication(newsInformationHomePresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenterMembersInjector.injectImageLoader(newsInformationHomePresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.NewsInformationHomePresenterMembersInjector.injectAppManager(newsInformationHomePresenter, appManagerProvider.get());
    return newsInformationHomePresenter;
  }

  /**
   * Static wrapper around the constructor that keeps the same parameter order; the six distinct
   * types make a swap a compile error.
   */
  public static NewsInformationHomePresenterFactory create(
      Provider<CategoryListContract.Model> modelProvider,
      Provider<CategoryListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsInformationHomePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
