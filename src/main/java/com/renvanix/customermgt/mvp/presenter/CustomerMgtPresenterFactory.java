/*
 * Builds a fully wired CustomerMgtPresenter from six javax.inject providers, with the model and
 * view coming from IndexCustomerContract. The constructor and create only store the providers, so
 * nothing is resolved until get or createPresenter runs. createPresenter first constructs the
 * presenter from the model and view. It then fills the error handler, application, image loader
 * and app manager through the static setters on CustomerMgtPresenterInjector, so the field wiring
 * is shared with member injection.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerMgtPresenterFactory implements Factory {
  /**
   * The model and view providers feed the presenter constructor; the other four providers feed
   * field assignment after construction.
   */
  private final Provider<IndexCustomerContract.Model> modelProvider;

  private final Provider<IndexCustomerContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomerMgtPresenterFactory(
      Provider<IndexCustomerContract.Model> modelProvider,
      Provider<IndexCustomerContract.View> viewProvider,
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

  /**
   * Returns the result of createPresenter typed as Object, so each call yields a new presenter
   * rather than a cached one.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public CustomerMgtPresenter createPresenter() {
    // Each provider is asked once per call, so this presenter gets whatever the providers return
    // at that moment. The four fields below are assigned only after the constructor returns, so
    // this factory has not set them while the constructor runs.
    CustomerMgtPresenter instance = new CustomerMgtPresenter(modelProvider.get(), viewProvider.get());
    CustomerMgtPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CustomerMgtPresenterInjector.injectApplication(instance, applicationProvider.get());
    CustomerMgtPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CustomerMgtPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it resolves no provider, so it can be called while
   * wiring is still being assembled.
   */
  public static CustomerMgtPresenterFactory create(
      Provider<IndexCustomerContract.Model> modelProvider,
      Provider<IndexCustomerContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerMgtPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
