/*
 * Builds AddAnnouncePresenter objects on demand for Dagger. The factory holds six providers. Each
 * build takes a model and a view from their providers and passes them to the presenter's
 * constructor. It then takes an error handler, the Application, an image loader and the AppManager
 * and writes them into the new presenter through the static setters of
 * AddAnnouncePresenterMembersInjector. Nothing is cached, so every get() or providePresenter()
 * call returns a distinct presenter. The constructor and the static create method build identical
 * factories.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAnnouncePresenterFactory implements Factory<AddAnnouncePresenter> {
  /**
   * The providers are stored exactly as passed, with no null check. A null provider only fails,
   * with a NullPointerException, when providePresenter reaches its get() call.
   */
  private final Provider<AddAnnounceContract.Model> modelProvider;

  private final Provider<AddAnnounceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddAnnouncePresenterFactory(
      Provider<AddAnnounceContract.Model> modelProvider,
      Provider<AddAnnounceContract.View> viewProvider,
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
   * Dagger's entry point. It delegates wholly to providePresenter, so both paths build presenters
   * the same way.
   */
  @Override
  public AddAnnouncePresenter get() {
    return providePresenter();
  }

  public AddAnnouncePresenter providePresenter() {
    // Model and view arrive through the constructor, so the presenter can use them there. The
    // other four dependencies are written only after construction returns, so the presenter's
    // constructor cannot rely on this factory having set them yet.
    AddAnnouncePresenter instance = new AddAnnouncePresenter(modelProvider.get(), viewProvider.get());
    AddAnnouncePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAnnouncePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddAnnouncePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAnnouncePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It adds no checks and keeps the same argument order:
   * model, view, error handler, application, image loader, app manager.
   */
  public static AddAnnouncePresenterFactory create(
      Provider<AddAnnounceContract.Model> modelProvider,
      Provider<AddAnnounceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAnnouncePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
