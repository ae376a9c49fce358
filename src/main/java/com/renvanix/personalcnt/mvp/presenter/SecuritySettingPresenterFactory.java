/*
 * Produces a new SecuritySettingPresenter for every get or createPresenter call. A
 * SecuritySettingContract model and view from the stored providers are passed to the constructor.
 * The error handler, application, image loader and app manager are then fetched and set through
 * SecuritySettingMembersInjector's static setters. The providers are fixed once and shared across
 * all presenters this factory builds, so whether presenters share those objects depends on what
 * the providers return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecuritySettingPresenterFactory implements Factory {
  private final Provider<SecuritySettingContract.Model> model;

  private final Provider<SecuritySettingContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public SecuritySettingPresenterFactory(Provider<SecuritySettingContract.Model> model,
      Provider<SecuritySettingContract.View> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns Object because the raw Factory interface is implemented; createPresenter returns a
   * SecuritySettingPresenter directly.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The constructor runs before the four setter calls, so none of the injected collaborators are
   * assigned while it executes. Every provider's get is called once per presenter built.
   */
  public SecuritySettingPresenter createPresenter() {
    SecuritySettingPresenter instance = new SecuritySettingPresenter(model.get(), rootView.get());
    SecuritySettingMembersInjector.injectErrorHandler(instance, errorHandler.get());
    SecuritySettingMembersInjector.injectApplication(instance, application.get());
    SecuritySettingMembersInjector.injectImageLoader(instance, imageLoader.get());
    SecuritySettingMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static SecuritySettingPresenterFactory create(Provider<SecuritySettingContract.Model> model,
      Provider<SecuritySettingContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new SecuritySettingPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
