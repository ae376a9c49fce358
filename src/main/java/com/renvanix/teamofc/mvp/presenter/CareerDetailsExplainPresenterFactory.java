/*
 * Builds CareerDetailsExplainPresenter objects for Dagger from the CareerDetailsContract model and
 * view plus four shared dependencies. Each get() call goes through providePresenter. That method
 * constructs the presenter from the model and view providers. It then assigns the error handler,
 * the Application, the image loader and the AppManager via the static setters of
 * CareerDetailsExplainPresenter_MembersInjector. Instances are not kept, so every call returns a
 * new presenter. The create method offers the same construction as the public constructor.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareerDetailsExplainPresenterFactory implements Factory<CareerDetailsExplainPresenter> {
  /**
   * The six providers are saved unchecked. A null one shows up only as a NullPointerException when
   * providePresenter calls its get().
   */
  private final Provider<CareerDetailsContract.Model> modelProvider;

  private final Provider<CareerDetailsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CareerDetailsExplainPresenterFactory(
      Provider<CareerDetailsContract.Model> modelProvider,
      Provider<CareerDetailsContract.View> viewProvider,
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
   * Fulfils Dagger's Factory contract by delegating to providePresenter, so there is one
   * construction path.
   */
  @Override
  public CareerDetailsExplainPresenter get() {
    return providePresenter();
  }

  public CareerDetailsExplainPresenter providePresenter() {
    // Constructor injection covers just model and view. Error handler, application, image loader
    // and app manager are written afterwards in that order, so they are not set by this factory
    // while the constructor runs. If any provider throws, no presenter is returned.
    CareerDetailsExplainPresenter instance = new CareerDetailsExplainPresenter(modelProvider.get(), viewProvider.get());
    CareerDetailsExplainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CareerDetailsExplainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CareerDetailsExplainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CareerDetailsExplainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor. The six arguments are passed positionally in the same
   * order, and nothing is validated.
   */
  public static CareerDetailsExplainPresenterFactory create(
      Provider<CareerDetailsContract.Model> modelProvider,
      Provider<CareerDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CareerDetailsExplainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
