/*
 * Creates MyCollectionListPresenter objects, which take SearchContract's Model and View rather
 * than a collection-specific contract. On every get(), all six Providers are read once: two values
 * go into the constructor and four go through MyCollectionListPresenterMembersInjector. A fresh
 * presenter is built on every call because no instance is stored.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.SearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionListPresenterFactory implements Factory<MyCollectionListPresenter> {
  /**
   * Supplies the SearchContract Model. This is the contract type the MyCollectionListPresenter
   * constructor accepts.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers for later. Resolution is deferred to createPresenter, so a faulty provider
   * surfaces only when a presenter is requested.
   */
  public MyCollectionListPresenterFactory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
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
  public MyCollectionListPresenter get() {
    // Delegates so that injection and manual creation share one code path.
    return createPresenter();
  }

  public MyCollectionListPresenter createPresenter() {
    // The two contract providers are read first, so a failure in either one aborts before the four
    // field providers are consulted.
    MyCollectionListPresenter myCollectionListPresenter =
        new MyCollectionListPresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in after the constructor has finished, so the constructor body cannot use
    // any of these four values.
    com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenterMembersInjector.injectRxErrorHandler(myCollectionListPresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenterMembersInjector.injectApplication(myCollectionListPresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenterMembersInjector.injectImageLoader(myCollectionListPresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionListPresenterMembersInjector.injectAppManager(myCollectionListPresenter, appManagerProvider.get());
    return myCollectionListPresenter;
  }

  /**
   * Static equivalent of new MyCollectionListPresenterFactory with identical arguments.
   */
  public static MyCollectionListPresenterFactory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectionListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
