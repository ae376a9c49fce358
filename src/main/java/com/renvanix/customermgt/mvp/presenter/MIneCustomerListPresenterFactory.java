/*
 * Builds a fully wired MIneCustomerListPresenter from six javax.inject providers, with the model
 * and view typed by CustomerListContract. The providers are only stored until get or
 * createPresenter runs. createPresenter constructs the presenter from the model and view. It then
 * fills the error handler, application, image loader and app manager with the static setters on
 * MIneCustomerListPresenterInjector, which is also the path that member injection uses, so the two
 * stay consistent.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MIneCustomerListPresenterFactory implements Factory {
  /**
   * Model and view are constructor arguments of the presenter; the other four providers supply
   * fields set after construction.
   */
  private final Provider<CustomerListContract.Model> modelProvider;

  private final Provider<CustomerListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MIneCustomerListPresenterFactory(
      Provider<CustomerListContract.Model> modelProvider,
      Provider<CustomerListContract.View> viewProvider,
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
   * Forwards to createPresenter and returns the presenter as an Object; every call builds and
   * wires a new one.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public MIneCustomerListPresenter createPresenter() {
    // Each provider is resolved exactly once for this presenter. If the model or view provider
    // throws, no presenter is returned and the later providers are never asked. The four fields
    // set below are written only after the constructor completes.
    MIneCustomerListPresenter instance = new MIneCustomerListPresenter(modelProvider.get(), viewProvider.get());
    MIneCustomerListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MIneCustomerListPresenterInjector.injectApplication(instance, applicationProvider.get());
    MIneCustomerListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MIneCustomerListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that only stores the six providers and resolves none of
   * them.
   */
  public static MIneCustomerListPresenterFactory create(
      Provider<CustomerListContract.Model> modelProvider,
      Provider<CustomerListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MIneCustomerListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
