/*
 * Builds a CommissionDetailsPresenter from six stored providers in two stages. The model and view
 * go to the constructor, and the other four values are then written into fields through
 * CommissionDetailsPresenterMembersInjector's static methods. Each get() makes a new presenter and
 * asks every provider once, so whether two presenters share a dependency depends only on what the
 * providers return. Because the fields are set after the constructor returns, code in the
 * presenter's constructor sees them unset.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionDetailsPresenterFactory implements Factory<CommissionDetailsPresenter> {
  private final Provider<CommissionDetailsContract.Model> modelProvider;

  private final Provider<CommissionDetailsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until get() runs.
   */
  public CommissionDetailsPresenterFactory(
      Provider<CommissionDetailsContract.Model> modelProvider,
      Provider<CommissionDetailsContract.View> viewProvider,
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
  public CommissionDetailsPresenter get() {
    // No result is cached here, so each call yields a distinct presenter.
    return createPresenter();
  }

  public CommissionDetailsPresenter createPresenter() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    CommissionDetailsPresenter instance =
        new CommissionDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in a fixed order: error handler, application, image
    // loader, app manager. Each provider is asked only when its field is about to be set.
    CommissionDetailsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CommissionDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommissionDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommissionDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is handed back only after all four fields are assigned. If any provider
    // throws, no presenter is returned.
    return instance;
  }

  /**
   * Static entry that gives the same result as the constructor, with the six providers in the same
   * order.
   */
  public static CommissionDetailsPresenterFactory create(
      Provider<CommissionDetailsContract.Model> modelProvider,
      Provider<CommissionDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommissionDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
