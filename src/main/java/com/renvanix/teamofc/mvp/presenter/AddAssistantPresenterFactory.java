/*
 * Builds AddAssistantPresenter instances for dependency injection. The presenter is first
 * constructed from a StatusContract model and view. Its error handler, application, image loader
 * and app manager are then set through static helpers of AddAssistantPresenter_MembersInjector.
 * The six providers are kept from construction and read only in get, so each call of get yields a
 * new presenter wired from whatever each provider returns at that moment.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAssistantPresenterFactory implements Factory<AddAssistantPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field setters that run
   * after it.
   */
  private final Provider<StatusContract.Model> modelProvider;

  private final Provider<StatusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public AddAssistantPresenterFactory(
      Provider<StatusContract.Model> modelProvider,
      Provider<StatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddAssistantPresenter get() {
    // Both constructor arguments are resolved first, so a provider that throws here stops the
    // build before any field is set.
    AddAssistantPresenter instance =
        new AddAssistantPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run only after construction, so the presenter's constructor cannot rely on
    // values from these four providers.
    AddAssistantPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    AddAssistantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddAssistantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAssistantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor, taking the same six providers in the
   * same order.
   */
  public static AddAssistantPresenterFactory create(
      Provider<StatusContract.Model> modelProvider,
      Provider<StatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAssistantPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
