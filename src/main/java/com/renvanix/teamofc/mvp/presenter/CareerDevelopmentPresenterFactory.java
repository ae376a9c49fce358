/*
 * Builds CareerDevelopmentPresenter objects for Dagger, using the CareerPathContract model and
 * view and four shared dependencies. get() forwards to providePresenter. That method constructs a
 * presenter from the model and view providers. It then writes the error handler, the Application,
 * the image loader and the AppManager through the static setters of
 * CareerDevelopmentPresenter_MembersInjector. Nothing is cached, so each call produces a distinct
 * presenter. The static create method and the constructor build equivalent factories.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareerDevelopmentPresenterFactory implements Factory<CareerDevelopmentPresenter> {
  /**
   * Providers are stored without validation. A null provider fails with a NullPointerException
   * only once providePresenter calls its get().
   */
  private final Provider<CareerPathContract.Model> modelProvider;

  private final Provider<CareerPathContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CareerDevelopmentPresenterFactory(
      Provider<CareerPathContract.Model> modelProvider,
      Provider<CareerPathContract.View> viewProvider,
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
   * Dagger invokes this for each presenter it needs. It defers to providePresenter so both paths
   * behave alike.
   */
  @Override
  public CareerDevelopmentPresenter get() {
    return providePresenter();
  }

  public CareerDevelopmentPresenter providePresenter() {
    // Only model and view go into the constructor. The remaining four fields are assigned after it
    // returns, in a fixed order, so the presenter's constructor cannot rely on this factory having
    // set them. An exception from any provider aborts the build.
    CareerDevelopmentPresenter instance = new CareerDevelopmentPresenter(modelProvider.get(), viewProvider.get());
    CareerDevelopmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CareerDevelopmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CareerDevelopmentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CareerDevelopmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with identical positional parameter order and no added checks.
   */
  public static CareerDevelopmentPresenterFactory create(
      Provider<CareerPathContract.Model> modelProvider,
      Provider<CareerPathContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CareerDevelopmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
