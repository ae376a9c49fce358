/*
 * Produces ShareCommonWebPresenter instances for Dagger. get passes the values of the model and
 * view providers to the constructor, then writes the error handler, application, image loader and
 * app manager with the static setters of ShareCommonWebPresenter_MembersInjector. No instance is
 * kept, so every get builds a new presenter from fresh provider calls.
 */
package com.renvanix.common.mvp.presenter;

import android.app.Application;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareCommonWebPresenter_Factory implements Factory<ShareCommonWebPresenter> {
  /**
   * Model and view go to the constructor; the other four providers serve field injection only.
   */
  private final Provider<ShareCommonWebContract.ShareCommonWebContractModel> modelProvider;

  private final Provider<ShareCommonWebContract.ShareCommonWebContractView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds providers, not values, so each get call resolves them again.
   */
  public ShareCommonWebPresenter_Factory(
      Provider<ShareCommonWebContract.ShareCommonWebContractModel> modelProvider,
      Provider<ShareCommonWebContract.ShareCommonWebContractView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShareCommonWebPresenter get() {
    // The presenter must exist before the setters can write its fields, which is why construction
    // comes first.
    ShareCommonWebPresenter instance =
        new ShareCommonWebPresenter(modelProvider.get(), rootViewProvider.get());
    // Writes the fields in the same order as injectMembers: errorHandler, application,
    // imageLoader, appManager.
    ShareCommonWebPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ShareCommonWebPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ShareCommonWebPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShareCommonWebPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that only wraps the providers; nothing is resolved until get.
   */
  public static ShareCommonWebPresenter_Factory create(
      Provider<ShareCommonWebContract.ShareCommonWebContractModel> modelProvider,
      Provider<ShareCommonWebContract.ShareCommonWebContractView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareCommonWebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
