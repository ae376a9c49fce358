/*
 * Builds BcardPresenter objects for Dagger. The constructor or create stores six providers, and
 * each get call runs createPresenter. That method passes a model and a view into the presenter's
 * constructor. It then hands the error handler, Application, image loader and app manager to
 * BcardPresenterMembersInjector's static setters. Nothing is cached, so every get call returns a
 * new presenter and calls get once on each provider.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.BcardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BcardPresenterFactory implements Factory<BcardPresenter> {
  /**
   * The model and view providers feed the presenter's constructor; the other four providers feed
   * field assignment after construction.
   */
  private final Provider<BcardContract.BcardModel> modelProvider;

  private final Provider<BcardContract.BcardView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BcardPresenterFactory(
      Provider<BcardContract.BcardModel> modelProvider,
      Provider<BcardContract.BcardView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BcardPresenter get() {
    // Only delegates, so createPresenter and get always yield identically built presenters.
    return createPresenter();
  }

  public BcardPresenter createPresenter() {
    // Java evaluates arguments left to right, so the model is fetched before the view; the
    // presenter's constructor runs before any of the four setters below.
    BcardPresenter instance =
        new BcardPresenter(modelProvider.get(), viewProvider.get());
    // Each setter is a single field assignment, so swapping the order of these four calls changes
    // nothing here; a null returned by a provider is stored as it is.
    BcardPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BcardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BcardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BcardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BcardPresenterFactory create(
      Provider<BcardContract.BcardModel> modelProvider,
      Provider<BcardContract.BcardView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Adds nothing beyond the constructor, and neither checks its arguments; a null provider shows
    // up as a NullPointerException only when createPresenter calls get on it.
    return new BcardPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
