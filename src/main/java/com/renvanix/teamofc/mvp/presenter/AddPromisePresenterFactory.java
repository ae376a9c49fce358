/*
 * Creates AddPromisePresenter objects from six providers. The CreatePromiseContract model and view
 * are passed to the constructor. The error handler, Application, image loader and app manager are
 * then set as fields through AddPromisePresenterMembersInjector. The factory holds only the
 * providers it was given, and each get or newInstance call yields a freshly constructed presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPromisePresenterFactory implements Factory<AddPromisePresenter> {
  /**
   * Providers are only stored, not queried, so creating the factory does not yet build any of the
   * six dependencies.
   */
  private final Provider<CreatePromiseContract.Model> modelProvider;

  private final Provider<CreatePromiseContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddPromisePresenterFactory(
      Provider<CreatePromiseContract.Model> modelProvider,
      Provider<CreatePromiseContract.View> viewProvider,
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
  public AddPromisePresenter get() {
    return newInstance();
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static AddPromisePresenterFactory create(
      Provider<CreatePromiseContract.Model> modelProvider,
      Provider<CreatePromiseContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPromisePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call queries each provider once, so calling get twice builds two presenters and makes
   * twelve provider calls in all; whether those presenters share objects depends on how the
   * providers are bound.
   */
  public AddPromisePresenter newInstance() {
    AddPromisePresenter instance = new AddPromisePresenter(modelProvider.get(), viewProvider.get());
    // These assignments run after the constructor returns, so the constructor body cannot rely on
    // any of these four fields being set by this factory.
    AddPromisePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddPromisePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddPromisePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPromisePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
