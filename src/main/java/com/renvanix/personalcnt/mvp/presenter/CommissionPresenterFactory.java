/*
 * Produces CommissionPresenter instances whose model and view come from ExtractContract providers,
 * so the presenter's constructor must accept those ExtractContract types. Each get() constructs a
 * new presenter from the model and view, then fills four fields through
 * CommissionPresenterMembersInjector. Because the fields are set only after the constructor
 * returns, the constructor cannot use them.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.ExtractContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionPresenterFactory implements Factory<CommissionPresenter> {
  /**
   * These providers are typed by ExtractContract rather than a contract named after this
   * presenter, and their values go straight to the constructor.
   */
  private final Provider<ExtractContract.Model> modelProvider;

  private final Provider<ExtractContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as they are; the constructor calls none of them.
   */
  public CommissionPresenterFactory(
      Provider<ExtractContract.Model> modelProvider,
      Provider<ExtractContract.View> viewProvider,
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
  public CommissionPresenter get() {
    // Delegates to createPresenter, so every call builds and returns a new presenter.
    return createPresenter();
  }

  public CommissionPresenter createPresenter() {
    // The model provider is asked before the view provider, because Java evaluates arguments from
    // left to right.
    CommissionPresenter instance = new CommissionPresenter(modelProvider.get(), viewProvider.get());
    // From here on, each line asks one provider and writes its value into the new instance, so
    // every provider is called once per get().
    CommissionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommissionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommissionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommissionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that gives the same result as the public constructor with identical arguments.
   */
  public static CommissionPresenterFactory create(
      Provider<ExtractContract.Model> modelProvider,
      Provider<ExtractContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommissionPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
