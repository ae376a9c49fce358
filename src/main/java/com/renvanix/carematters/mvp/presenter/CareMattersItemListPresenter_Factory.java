/*
 * Creates CareMattersItemListPresenter instances from six providers. The model and view are passed
 * to the constructor, after which the error handler, application, image loader and app manager are
 * written through the static setters of CareMattersItemListPresenter_MembersInjector. Every get
 * call queries each provider again and returns a new presenter.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.mvp.contract.CareMattersItemListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareMattersItemListPresenter_Factory implements Factory<CareMattersItemListPresenter> {
  private final Provider<CareMattersItemListContract.CareMattersItemListIModel> modelProvider;

  private final Provider<CareMattersItemListContract.CareMattersItemListIView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CareMattersItemListPresenter_Factory(
      Provider<CareMattersItemListContract.CareMattersItemListIModel> modelProvider,
      Provider<CareMattersItemListContract.CareMattersItemListIView> viewProvider,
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
  public CareMattersItemListPresenter get() {
    // Construction comes first, so the four helper fields are still null inside the presenter's
    // constructor. They may only be used by methods called after get returns.
    CareMattersItemListPresenter instance = new CareMattersItemListPresenter(modelProvider.get(), viewProvider.get());
    // The presenter's request methods subscribe with this error handler, and loadDefaultStep reads
    // strings from the application, so both must be set before the presenter is used.
    CareMattersItemListPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CareMattersItemListPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    CareMattersItemListPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CareMattersItemListPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that only wraps the providers. None of them is queried until get is called.
   */
  public static CareMattersItemListPresenter_Factory create(
      Provider<CareMattersItemListContract.CareMattersItemListIModel> modelProvider,
      Provider<CareMattersItemListContract.CareMattersItemListIView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CareMattersItemListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
