/*
 * Builds MIneAuthenticationPresenter objects on demand from six providers. The constructor only
 * stores the providers. Each get() asks the Model and View providers for the constructor
 * arguments, then passes the other four values to MIneAuthenticationPresenter_MembersInjector's
 * static setters. The presenter's constructor therefore runs before its error handler,
 * Application, image loader and AppManager fields are set.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MIneAuthenticationPresenter_Factory implements Factory<MIneAuthenticationPresenter> {
  /**
   * Model and View come from MyCertListContract, so the presenter's constructor must accept that
   * contract's types in this order.
   */
  private final Provider<MyCertListContract.Model> modelProvider;

  private final Provider<MyCertListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so a provider that fails shows up only at the first get().
   */
  public MIneAuthenticationPresenter_Factory(
      Provider<MyCertListContract.Model> modelProvider,
      Provider<MyCertListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MIneAuthenticationPresenter get() {
    // Arguments are evaluated left to right, so the Model provider is asked before the View
    // provider.
    MIneAuthenticationPresenter instance = new MIneAuthenticationPresenter(modelProvider.get(), viewProvider.get());
    // If any provider from here on throws, the exception leaves get() and the partly filled
    // instance is dropped.
    MIneAuthenticationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MIneAuthenticationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MIneAuthenticationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MIneAuthenticationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MIneAuthenticationPresenter_Factory create(
      Provider<MyCertListContract.Model> modelProvider,
      Provider<MyCertListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MIneAuthenticationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
