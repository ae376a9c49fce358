/*
 * Builds a fully wired InsuranceSituationPresenter from six javax.inject providers, with the model
 * and view typed by CustomerPolicyContract. The providers are stored on construction and resolved
 * only when get or createPresenter is called. createPresenter passes the model and view to the
 * presenter constructor. It then assigns the error handler, application, image loader and app
 * manager through the static setters on InsuranceSituationPresenterInjector, so field injection
 * code is not duplicated here.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InsuranceSituationPresenterFactory implements Factory {
  /**
   * The model and view providers are consumed by the presenter constructor; the remaining four
   * providers are consumed by the injector setters afterwards.
   */
  private final Provider<CustomerPolicyContract.Model> modelProvider;

  private final Provider<CustomerPolicyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsuranceSituationPresenterFactory(
      Provider<CustomerPolicyContract.Model> modelProvider,
      Provider<CustomerPolicyContract.View> viewProvider,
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
   * Returns createPresenter's result as an Object; since nothing is cached, two calls produce two
   * separate presenters.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public InsuranceSituationPresenter createPresenter() {
    // One get per provider per presenter, so any sharing between presenters depends only on what
    // the providers return. The four fields set below are written after the constructor returns,
    // so they are not yet set by this factory inside the constructor.
    InsuranceSituationPresenter instance = new InsuranceSituationPresenter(modelProvider.get(), viewProvider.get());
    InsuranceSituationPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    InsuranceSituationPresenterInjector.injectApplication(instance, applicationProvider.get());
    InsuranceSituationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InsuranceSituationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor and resolves nothing, so no dependency is created just by
   * calling it.
   */
  public static InsuranceSituationPresenterFactory create(
      Provider<CustomerPolicyContract.Model> modelProvider,
      Provider<CustomerPolicyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InsuranceSituationPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
