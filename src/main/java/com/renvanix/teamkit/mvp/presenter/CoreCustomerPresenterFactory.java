/*
 * Produces CoreCustomerPresenter objects for Dagger from a CardCustomerList model and view. get
 * calls createPresenter, which constructs the presenter from those two values. It then sets four
 * more dependencies through CoreCustomerPresenterMembersInjector's static methods. The six
 * providers are fixed at construction, and each request yields a new presenter built from fresh
 * get calls.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardCustomerListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoreCustomerPresenterFactory implements Factory<CoreCustomerPresenter> {
  /**
   * The model and view go into the constructor; the error handler, Application, image loader and
   * app manager are assigned to fields afterwards.
   */
  private final Provider<CardCustomerListContract.CardCustomerListModel> modelProvider;

  private final Provider<CardCustomerListContract.CardCustomerListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoreCustomerPresenterFactory(
      Provider<CardCustomerListContract.CardCustomerListModel> modelProvider,
      Provider<CardCustomerListContract.CardCustomerListView> viewProvider,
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
  public CoreCustomerPresenter get() {
    // get is the entry point Dagger uses; it does no caching, so repeated calls do not return the
    // same presenter.
    return createPresenter();
  }

  public CoreCustomerPresenter createPresenter() {
    // The model is requested before the view; the presenter exists before any of the four fields
    // below are assigned, so its constructor runs without them.
    CoreCustomerPresenter instance =
        new CoreCustomerPresenter(modelProvider.get(), viewProvider.get());
    // Four independent single-field writes; their relative order has no effect within this method.
    CoreCustomerPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CoreCustomerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoreCustomerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoreCustomerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CoreCustomerPresenterFactory create(
      Provider<CardCustomerListContract.CardCustomerListModel> modelProvider,
      Provider<CardCustomerListContract.CardCustomerListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the six providers in a new factory without inspecting them; a null provider raises
    // NullPointerException when createPresenter first calls get on it.
    return new CoreCustomerPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
