/*
 * Creates AddFollowUpPresenter objects for Dagger from six stored providers. The create-trace
 * contract's model and view are handed to the constructor. The error handler, application, image
 * loader and app manager are then written in through AddFollowUpPresenterMembersInjector's static
 * methods. Each call to get() produces a new presenter with freshly resolved dependencies.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddFollowUpPresenterFactory implements Factory<AddFollowUpPresenter> {
  /**
   * Supplies the model passed as the presenter's first constructor argument, and is read anew on
   * every get().
   */
  private final Provider<CreateTraceContract.Model> modelProvider;

  private final Provider<CreateTraceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddFollowUpPresenterFactory(
      Provider<CreateTraceContract.Model> modelProvider,
      Provider<CreateTraceContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is kept between calls, so every call builds and returns a separate presenter.
   */
  @Override
  public AddFollowUpPresenter get() {
    return createPresenter();
  }

  /**
   * Providers are read in declaration order, model and view first. If a provider throws, the
   * caller gets no partly injected presenter, because the object is returned only after all four
   * setters have run.
   */
  public AddFollowUpPresenter createPresenter() {
    AddFollowUpPresenter presenter =
        new AddFollowUpPresenter(modelProvider.get(), rootViewProvider.get());
    AddFollowUpPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    AddFollowUpPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    AddFollowUpPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    AddFollowUpPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Equivalent to calling the public constructor; the providers stay unread here, so all
   * resolution waits until get().
   */
  public static AddFollowUpPresenterFactory create(
      Provider<CreateTraceContract.Model> modelProvider,
      Provider<CreateTraceContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddFollowUpPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
