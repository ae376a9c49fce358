/*
 * Builds a RegisterPresenter for Dagger from a RegisterContract Model and View plus four shared
 * dependencies. get() constructs the presenter with Model and View. It then writes the error
 * handler, application, image loader and app manager through RegisterPresenterMembersInjector, in
 * that order. Each provider is asked once per get() call.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注册
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Its value becomes the presenter's first constructor argument.
   */
  private final Provider<RegisterContract.Model> modelProvider;
  /**
   * Its value becomes the presenter's second constructor argument.
   */
  private final Provider<RegisterContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; values are fetched later in get().
   */
  public RegisterPresenterFactory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Construction comes first so the setters below have a target.
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    // These four values are set after the constructor returns, so the constructor cannot depend on
    // them.
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards each argument, in the same order, to the constructor.
   */
  public static RegisterPresenterFactory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
