/*
 * Produces a new PayNowPresenter on each get or createPresenter call. It takes a
 * CreateVipOrderContract model and view from the providers for the constructor. It then fetches
 * the other four collaborators and sets them through PayNowMembersInjector's static methods. The
 * six providers are captured once and reused for every presenter, so sharing of injected objects
 * between presenters follows whatever those providers return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayNowPresenterFactory implements Factory {
  private final Provider<CreateVipOrderContract.Model> model;

  private final Provider<CreateVipOrderContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public PayNowPresenterFactory(Provider<CreateVipOrderContract.Model> model,
      Provider<CreateVipOrderContract.View> rootView, Provider<RxErrorHandler> errorHandler,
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
   * Typed as Object because the raw Factory interface is implemented; use createPresenter for a
   * PayNowPresenter reference.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The four setter calls happen only after the constructor returns, so the constructor cannot use
   * those fields. Each provider is asked once per presenter.
   */
  public PayNowPresenter createPresenter() {
    PayNowPresenter instance = new PayNowPresenter(model.get(), rootView.get());
    PayNowMembersInjector.injectErrorHandler(instance, errorHandler.get());
    PayNowMembersInjector.injectApplication(instance, application.get());
    PayNowMembersInjector.injectImageLoader(instance, imageLoader.get());
    PayNowMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static PayNowPresenterFactory create(Provider<CreateVipOrderContract.Model> model,
      Provider<CreateVipOrderContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PayNowPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
