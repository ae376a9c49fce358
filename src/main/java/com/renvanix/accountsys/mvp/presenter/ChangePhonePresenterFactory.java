/*
 * Builds a ChangePhonePresenter for Dagger, wiring it to the SmsCodeContract Model and View rather
 * than to a contract named after the presenter. get() passes Model and View to the constructor. It
 * then sets the error handler, application, image loader and app manager through
 * ChangePhonePresenterMembersInjector, in that order. Each get() asks every provider once.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改手机号
 */
public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private final Provider<SmsCodeContract.Model> model;
  /**
   * Filled from the constructor's rootViewProvider argument; get() passes its value as the
   * presenter's second constructor argument.
   */
  private final Provider<SmsCodeContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ChangePhonePresenterFactory(Provider<SmsCodeContract.Model> modelProvider,
      Provider<SmsCodeContract.View> rootViewProvider,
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
  public ChangePhonePresenter get() {
    // The constructor runs first, so the injector calls below have an instance to write into.
    ChangePhonePresenter instance = new ChangePhonePresenter(model.get(), view.get());
    // These values arrive after construction, so nothing in the presenter's constructor can rely
    // on them.
    ChangePhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards each argument, in the same order, to the constructor.
   */
  public static ChangePhonePresenterFactory create(Provider<SmsCodeContract.Model> modelProvider,
      Provider<SmsCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChangePhonePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
