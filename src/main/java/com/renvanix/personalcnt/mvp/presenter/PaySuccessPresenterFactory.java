/*
 * Makes a new PaySuccessPresenter per get or createPresenter call. The constructor receives an
 * OrderDetailContract model and view from the stored providers. The remaining four collaborators
 * are then pulled and written through PaySuccessMembersInjector's static setters. All six
 * providers are fixed at construction and reused for every presenter, so any sharing of objects
 * across presenters depends on those providers.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenterFactory implements Factory {
  private final Provider<OrderDetailContract.Model> model;

  private final Provider<OrderDetailContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public PaySuccessPresenterFactory(Provider<OrderDetailContract.Model> model,
      Provider<OrderDetailContract.View> rootView, Provider<RxErrorHandler> errorHandler,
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
   * Returns Object because the raw Factory interface is implemented; createPresenter returns the
   * typed presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The constructor runs before any field write, so the four injected collaborators are not yet
   * assigned inside it. Each provider's get is called exactly once per presenter.
   */
  public PaySuccessPresenter createPresenter() {
    PaySuccessPresenter instance = new PaySuccessPresenter(model.get(), rootView.get());
    PaySuccessMembersInjector.injectErrorHandler(instance, errorHandler.get());
    PaySuccessMembersInjector.injectApplication(instance, application.get());
    PaySuccessMembersInjector.injectImageLoader(instance, imageLoader.get());
    PaySuccessMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static PaySuccessPresenterFactory create(Provider<OrderDetailContract.Model> model,
      Provider<OrderDetailContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PaySuccessPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
