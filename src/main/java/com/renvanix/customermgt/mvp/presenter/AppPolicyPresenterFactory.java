/*
 * Builds AppPolicyPresenter instances for Dagger, using the insurance-policy contract's model and
 * view as constructor arguments. After construction it sets the error handler, application, image
 * loader and app manager through AppPolicyPresenterMembersInjector's static setters. Every value
 * comes from the six providers captured when the factory was made. Each get() call returns a
 * brand-new presenter.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppPolicyPresenterFactory implements Factory<AppPolicyPresenter> {
  /**
   * Resolved on every get() to supply the presenter's model, and read nowhere else in this class.
   */
  private final Provider<InsurancePolicyContract.Model> modelProvider;

  private final Provider<InsurancePolicyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppPolicyPresenterFactory(
      Provider<InsurancePolicyContract.Model> modelProvider,
      Provider<InsurancePolicyContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Thin delegate to createPresenter; the factory keeps no instance, so every call returns a new
   * one.
   */
  @Override
  public AppPolicyPresenter get() {
    return createPresenter();
  }

  /**
   * Model and view are resolved before the object exists and the other four after, in a fixed
   * order. If any provider throws, the caller never receives a presenter.
   */
  public AppPolicyPresenter createPresenter() {
    AppPolicyPresenter presenter =
        new AppPolicyPresenter(modelProvider.get(), rootViewProvider.get());
    AppPolicyPresenterMembersInjector.injectRxErrorHandler(
        presenter, rxErrorHandlerProvider.get());
    AppPolicyPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    AppPolicyPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    AppPolicyPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Same as the public constructor. The providers are stored untouched, so resolution is deferred
   * to get().
   */
  public static AppPolicyPresenterFactory create(
      Provider<InsurancePolicyContract.Model> modelProvider,
      Provider<InsurancePolicyContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppPolicyPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
