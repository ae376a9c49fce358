/*
 * Creates MdrtAuthPresenter instances whose Model and View are typed by RealNameAuthContract. The
 * six providers are kept from construction. get() pulls the Model and View for the constructor,
 * then pulls the other four and assigns them through MdrtAuthPresenter_MembersInjector in the
 * order error handler, Application, image loader, AppManager. The instance is returned only after
 * all four are set.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MdrtAuthPresenter_Factory implements Factory<MdrtAuthPresenter> {
  /**
   * Holds the provider, not a value; whether repeated get() calls share one Model depends on the
   * provider itself.
   */
  private final Provider<RealNameAuthContract.Model> modelProvider;

  private final Provider<RealNameAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MdrtAuthPresenter_Factory(
      Provider<RealNameAuthContract.Model> modelProvider,
      Provider<RealNameAuthContract.View> viewProvider,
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
  public MdrtAuthPresenter get() {
    // The constructor finishes before any of the four injected fields is assigned, so code running
    // inside it cannot use them.
    MdrtAuthPresenter instance = new MdrtAuthPresenter(modelProvider.get(), viewProvider.get());
    MdrtAuthPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MdrtAuthPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MdrtAuthPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MdrtAuthPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // An exception from any provider aborts get() with no instance returned.
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is touched here.
   */
  public static MdrtAuthPresenter_Factory create(
      Provider<RealNameAuthContract.Model> modelProvider,
      Provider<RealNameAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MdrtAuthPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
