/*
 * Creates CareMattersMainPresenter instances from six providers. The model and view feed the
 * constructor, and the error handler, application, image loader and app manager are then assigned
 * through the static setters of CareMattersMainPresenter_MembersInjector. A new presenter is
 * returned on each get call, with every provider asked again.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.mvp.contract.CareMattersMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareMattersMainPresenter_Factory implements Factory<CareMattersMainPresenter> {
  /**
   * Supplies the model whose list, delete and share-link observables the presenter subscribes to.
   */
  private final Provider<CareMattersMainContract.CareMattersMainIModel> modelProvider;

  private final Provider<CareMattersMainContract.CareMattersMainIView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CareMattersMainPresenter_Factory(
      Provider<CareMattersMainContract.CareMattersMainIModel> modelProvider,
      Provider<CareMattersMainContract.CareMattersMainIView> viewProvider,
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
  public CareMattersMainPresenter get() {
    // The constructor receives only the model and view. The helper fields stay null until the next
    // four lines run.
    CareMattersMainPresenter instance = new CareMattersMainPresenter(modelProvider.get(), viewProvider.get());
    // mErrorHandler must be set before any request method runs, since each one passes it to its
    // ErrorHandleSubscriber. mAppManager is needed only by loadVideoUrl.
    CareMattersMainPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CareMattersMainPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    CareMattersMainPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CareMattersMainPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers through the constructor; nothing is resolved here.
   */
  public static CareMattersMainPresenter_Factory create(
      Provider<CareMattersMainContract.CareMattersMainIModel> modelProvider,
      Provider<CareMattersMainContract.CareMattersMainIView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CareMattersMainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
