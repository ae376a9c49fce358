/*
 * Builds CarouselMapListPresenter objects for Dagger, combining the CarouselMapContract model and
 * view with four shared dependencies. Each get() call runs providePresenter. That method
 * constructs the presenter from the model and view providers. It then assigns the error handler,
 * the Application, the image loader and the AppManager through the static setters of
 * CarouselMapListPresenter_MembersInjector. No presenter is cached, so each call returns a new
 * one. create and the public constructor produce the same factory.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarouselMapListPresenterFactory implements Factory<CarouselMapListPresenter> {
  /**
   * All six providers are kept as passed, with no null check. A null provider surfaces as a
   * NullPointerException only during providePresenter.
   */
  private final Provider<CarouselMapContract.Model> modelProvider;

  private final Provider<CarouselMapContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CarouselMapListPresenterFactory(
      Provider<CarouselMapContract.Model> modelProvider,
      Provider<CarouselMapContract.View> viewProvider,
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

  /**
   * Implements Dagger's Factory by delegating wholly to providePresenter, so there is one
   * construction path.
   */
  @Override
  public CarouselMapListPresenter get() {
    return providePresenter();
  }

  public CarouselMapListPresenter providePresenter() {
    // Model and view are constructor arguments. The four injector calls below run only after
    // construction, in a fixed order, so this factory has not set those fields while the
    // constructor runs. If any provider throws, no presenter is returned.
    CarouselMapListPresenter instance = new CarouselMapListPresenter(modelProvider.get(), viewProvider.get());
    CarouselMapListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CarouselMapListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CarouselMapListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CarouselMapListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor. It keeps the same positional argument order and adds no
   * checks.
   */
  public static CarouselMapListPresenterFactory create(
      Provider<CarouselMapContract.Model> modelProvider,
      Provider<CarouselMapContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CarouselMapListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
