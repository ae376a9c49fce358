/*
 * Creates a fresh RealNameAuthPresenter on every get or createPresenter call. The constructor
 * takes a RealNameVerifyContract model and view from the stored providers. Afterwards the other
 * four collaborators are fetched and written through RealNameAuthMembersInjector's static setters.
 * The providers are captured once, in the constructor or via create, and reused for each
 * presenter, so object sharing across presenters depends on what they return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNameAuthPresenterFactory implements Factory {
  private final Provider<RealNameVerifyContract.Model> model;

  private final Provider<RealNameVerifyContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public RealNameAuthPresenterFactory(Provider<RealNameVerifyContract.Model> model,
      Provider<RealNameVerifyContract.View> rootView,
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
   * Typed as Object because the raw Factory interface is implemented; createPresenter supplies the
   * RealNameAuthPresenter type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The constructor runs first and the four setters follow, so those fields are not yet set while
   * the constructor executes. Each provider is called exactly once per presenter.
   */
  public RealNameAuthPresenter createPresenter() {
    RealNameAuthPresenter instance = new RealNameAuthPresenter(model.get(), rootView.get());
    RealNameAuthMembersInjector.injectErrorHandler(instance, errorHandler.get());
    RealNameAuthMembersInjector.injectApplication(instance, application.get());
    RealNameAuthMembersInjector.injectImageLoader(instance, imageLoader.get());
    RealNameAuthMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static RealNameAuthPresenterFactory create(
      Provider<RealNameVerifyContract.Model> model,
      Provider<RealNameVerifyContract.View> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new RealNameAuthPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
