/*
 * Assembles a NewCommonWebPresenter for Dagger from six providers. get builds it with the model
 * and view, then sets errorHandler, application, imageLoader and appManager through the static
 * setters of NewCommonWebPresenter_MembersInjector. Nothing is cached: each get constructs a new
 * presenter and asks every provider again.
 */
package com.renvanix.common.mvp.presenter;

import android.app.Application;

import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewCommonWebPresenter_Factory implements Factory<NewCommonWebPresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining four feed field
   * injection.
   */
  private final Provider<NewCommonWebContract.NewCommonWebContractModel> modelProvider;

  private final Provider<NewCommonWebContract.NewCommonWebContractView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers rather than their values so that each get resolves them anew.
   */
  public NewCommonWebPresenter_Factory(
      Provider<NewCommonWebContract.NewCommonWebContractModel> modelProvider,
      Provider<NewCommonWebContract.NewCommonWebContractView> rootViewProvider,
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
  public NewCommonWebPresenter get() {
    // Constructs first because the setters write into an existing object; BasePresenter receives
    // the model and view here.
    NewCommonWebPresenter instance =
        new NewCommonWebPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches injectMembers; convert relies on errorHandler and appManager, so the
    // presenter is ready only after all four are set.
    NewCommonWebPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    NewCommonWebPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    NewCommonWebPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewCommonWebPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get.
   */
  public static NewCommonWebPresenter_Factory create(
      Provider<NewCommonWebContract.NewCommonWebContractModel> modelProvider,
      Provider<NewCommonWebContract.NewCommonWebContractView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewCommonWebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
