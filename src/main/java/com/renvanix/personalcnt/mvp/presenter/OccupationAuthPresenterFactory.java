/*
 * Creates a new OccupationAuthPresenter for every get or createPresenter call. A
 * CompanyPositionContract model and view from the stored providers feed the constructor. The
 * remaining four collaborators are fetched and assigned through OccupationAuthMembersInjector's
 * static setters. The providers are set once in the constructor or the static create method and
 * reused for every presenter, so identity of the injected objects across presenters is decided by
 * the providers themselves.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OccupationAuthPresenterFactory implements Factory {
  private final Provider<CompanyPositionContract.Model> model;

  private final Provider<CompanyPositionContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public OccupationAuthPresenterFactory(Provider<CompanyPositionContract.Model> model,
      Provider<CompanyPositionContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns Object since the raw Factory interface is implemented; createPresenter gives the typed
   * result.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Construction comes first and the four field writes follow, so the presenter constructor cannot
   * rely on those fields. Every provider's get is called exactly once per presenter.
   */
  public OccupationAuthPresenter createPresenter() {
    OccupationAuthPresenter instance = new OccupationAuthPresenter(model.get(), rootView.get());
    OccupationAuthMembersInjector.injectErrorHandler(instance, errorHandler.get());
    OccupationAuthMembersInjector.injectApplication(instance, application.get());
    OccupationAuthMembersInjector.injectImageLoader(instance, imageLoader.get());
    OccupationAuthMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static OccupationAuthPresenterFactory create(
      Provider<CompanyPositionContract.Model> model,
      Provider<CompanyPositionContract.View> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new OccupationAuthPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
