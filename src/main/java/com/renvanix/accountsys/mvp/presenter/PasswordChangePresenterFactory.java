/*
 * Builds a PasswordChangePresenter for Dagger from a PasswordChangeContract Model and View plus
 * four shared dependencies. get() constructs the presenter with Model and View. It then sets the
 * error handler, application, image loader and app manager through
 * PasswordChangePresenterMembersInjector, in that order, before returning it. Each provider is
 * asked once per get() call.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
public final class PasswordChangePresenterFactory implements Factory<PasswordChangePresenter> {
  /**
   * Its value becomes the presenter's first constructor argument.
   */
  private final Provider<PasswordChangeContract.Model> model;
  /**
   * Taken from the constructor's rootViewProvider argument; its value becomes the second
   * constructor argument.
   */
  private final Provider<PasswordChangeContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Just keeps the providers; their values are fetched in get().
   */
  public PasswordChangePresenterFactory(
      Provider<PasswordChangeContract.Model> modelProvider,
      Provider<PasswordChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // The presenter must exist before the injector can assign its fields.
    PasswordChangePresenter instance = new PasswordChangePresenter(model.get(), view.get());
    // Field injection follows construction, so the presenter's constructor cannot use these four
    // values.
    PasswordChangePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PasswordChangePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PasswordChangePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PasswordChangePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards each argument, in the same order, to the constructor.
   */
  public static PasswordChangePresenterFactory create(
      Provider<PasswordChangeContract.Model> modelProvider,
      Provider<PasswordChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PasswordChangePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
