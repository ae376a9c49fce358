/*
 * Builds SettingEmailPresenter objects for Dagger from an EmailSettingDetailContract model and
 * view plus four framework services. Building happens in two steps. First, get() resolves the
 * model and view and passes them to the presenter's constructor. Then it resolves the error
 * handler, application, image loader and app manager and writes each one through the matching
 * static setter of SettingEmailPresenterMembersInjector. The constructor and create() only keep
 * references to the providers, so any provider failure appears when get() is called, not earlier.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingEmailPresenterFactory implements Factory<SettingEmailPresenter> {
  /**
   * Model for the constructor, resolved anew on every get() call.
   */
  private final Provider<EmailSettingDetailContract.Model> modelProvider;

  private final Provider<EmailSettingDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SettingEmailPresenterFactory(
      Provider<EmailSettingDetailContract.Model> modelProvider,
      Provider<EmailSettingDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter and calls each provider once. If any provider throws, the
   * exception leaves this method and the half-built presenter is not returned.
   */
  @Override
  public SettingEmailPresenter get() {
    SettingEmailPresenter instance = new SettingEmailPresenter(modelProvider.get(), viewProvider.get());
    // These field writes come after the constructor has returned. Inside SettingEmailPresenter's
    // constructor the four injected fields are therefore still null.
    SettingEmailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SettingEmailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingEmailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingEmailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it calls none of the providers.
   */
  public static SettingEmailPresenterFactory create(
      Provider<EmailSettingDetailContract.Model> modelProvider,
      Provider<EmailSettingDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SettingEmailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
