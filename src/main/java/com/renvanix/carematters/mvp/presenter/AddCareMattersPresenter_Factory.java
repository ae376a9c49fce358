/*
 * Builds AddCareMattersPresenter instances from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through the static setters of AddCareMattersPresenter_MembersInjector. Each get call asks every
 * provider again and returns a new presenter, so this class shares none of them.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.mvp.contract.AddCareMattersContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCareMattersPresenter_Factory implements Factory<AddCareMattersPresenter> {
  private final Provider<AddCareMattersContract.AddCareMattersIModel> modelProvider;

  private final Provider<AddCareMattersContract.AddCareMattersIView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddCareMattersPresenter_Factory(
      Provider<AddCareMattersContract.AddCareMattersIModel> modelProvider,
      Provider<AddCareMattersContract.AddCareMattersIView> viewProvider,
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
  public AddCareMattersPresenter get() {
    // The constructor runs before any field is set, so the four injected fields are still null
    // inside the presenter's constructor and must not be used there.
    AddCareMattersPresenter instance = new AddCareMattersPresenter(modelProvider.get(), viewProvider.get());
    // Calls the static setter directly, so no injector instance is needed. The fields are set in
    // the order error handler, application, image loader, app manager.
    AddCareMattersPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AddCareMattersPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    AddCareMattersPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AddCareMattersPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that only forwards its six providers to the constructor. It calls none of them,
   * so nothing is resolved until get runs.
   */
  public static AddCareMattersPresenter_Factory create(
      Provider<AddCareMattersContract.AddCareMattersIModel> modelProvider,
      Provider<AddCareMattersContract.AddCareMattersIView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddCareMattersPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
