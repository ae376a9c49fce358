/*
 * Builds ArticleDetailPresenter objects for Dagger. Six Providers are held, and each get() asks
 * every one of them for a value. The ReadingContract Model and View go into the presenter's
 * constructor, and the other four values go to ArticleDetailPresenterMembersInjector's static
 * setters. Nothing is cached between calls, so every get() returns a newly constructed presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDetailPresenter> {
  /**
   * Supplies the ReadingContract Model. This and viewProvider are the only two values the
   * presenter receives through its constructor; the other four providers feed field setters.
   */
  private final Provider<ReadingContract.Model> modelProvider;

  private final Provider<ReadingContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). The six
   * parameter types all differ, so passing them in the wrong order fails to compile.
   */
  public ArticleDetailPresenterFactory(
      Provider<ReadingContract.Model> modelProvider,
      Provider<ReadingContract.View> viewProvider,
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
  public ArticleDetailPresenter get() {
    // Delegates to createPresenter, so Dagger's get() and a direct createPresenter() call build
    // the presenter the same way.
    return createPresenter();
  }

  public ArticleDetailPresenter createPresenter() {
    // One get() makes six Provider.get() calls in total: two here and one for each setter below.
    // Two get() calls therefore make twelve provider calls and return two distinct presenters.
    ArticleDetailPresenter articleDetailPresenter =
        new ArticleDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so the constructor body cannot use
    // these four values. The order of the four setters among themselves does not matter, because
    // each writes a different field.
    com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenterMembersInjector.injectRxErrorHandler(articleDetailPresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenterMembersInjector.injectApplication(articleDetailPresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenterMembersInjector.injectImageLoader(articleDetailPresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenterMembersInjector.injectAppManager(articleDetailPresenter, appManagerProvider.get());
    return articleDetailPresenter;
  }

  /**
   * Static shortcut that is equivalent to calling the constructor with the same six arguments in
   * the same order.
   */
  public static ArticleDetailPresenterFactory create(
      Provider<ReadingContract.Model> modelProvider,
      Provider<ReadingContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
