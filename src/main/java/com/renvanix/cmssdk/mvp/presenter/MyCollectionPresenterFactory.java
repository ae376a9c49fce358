/*
 * Assembles MyCollectionPresenter objects from the CollectionContract Model and View plus four
 * collaborators. Each get() reads all six Providers once, constructs the presenter with the first
 * two, then sets the rest through MyCollectionPresenterMembersInjector. No presenter is retained,
 * so two calls give two different instances.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.CollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  /**
   * CollectionContract Model source. It is passed to the constructor, not to a setter.
   */
  private final Provider<CollectionContract.Model> modelProvider;

  private final Provider<CollectionContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * References are only stored, and no Provider.get() happens until a presenter is requested.
   */
  public MyCollectionPresenterFactory(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> viewProvider,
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
  public MyCollectionPresenter get() {
    // Forwards to createPresenter so both entry points behave identically.
    return createPresenter();
  }

  public MyCollectionPresenter createPresenter() {
    // Per call: two provider reads here and four below, six in total, producing one new presenter.
    MyCollectionPresenter myCollectionPresenter =
        new MyCollectionPresenter(modelProvider.get(), viewProvider.get());
    // Because this follows construction, the MyCollectionPresenter constructor sees none of the
    // four injected fields yet.
    com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenterMembersInjector.injectRxErrorHandler(myCollectionPresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenterMembersInjector.injectApplication(myCollectionPresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenterMembersInjector.injectImageLoader(myCollectionPresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.MyCollectionPresenterMembersInjector.injectAppManager(myCollectionPresenter, appManagerProvider.get());
    return myCollectionPresenter;
  }

  /**
   * Static creator that is interchangeable with the constructor, taking the same six providers in
   * the same order.
   */
  public static MyCollectionPresenterFactory create(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectionPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
