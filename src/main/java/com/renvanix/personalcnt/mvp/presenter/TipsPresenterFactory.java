/*
 * Builds a TipsPresenter in two steps. First the constructor receives the model and view taken
 * from TipsContract providers. Then TipsPresenterMembersInjector assigns the error handler,
 * application, image loader and app manager in that order. Each provider is called once per
 * presenter, so sharing between presenters depends only on what the providers return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.TipsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new TipsPresenter on each get() from the stored providers. The model is typed
 * TipsModel and the view TipsView, unlike the Model/View pairs beside it.
 */
public final class TipsPresenterFactory implements Factory<TipsPresenter> {
  /**
   * Model and view providers feed the constructor, and the remaining four are used only for field
   * injection after it.
   */
  private final Provider<TipsContract.TipsModel> modelProvider;

  private final Provider<TipsContract.TipsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores all six providers without invoking them.
   */
  public TipsPresenterFactory(
      Provider<TipsContract.TipsModel> modelProvider,
      Provider<TipsContract.TipsView> viewProvider,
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
  public TipsPresenter get() {
    // A new presenter per call, since nothing is kept between calls.
    return createPresenter();
  }

  public TipsPresenter createPresenter() {
    // Model before view, because Java evaluates arguments from left to right; the injected fields
    // are still unset while this constructor runs.
    TipsPresenter instance = new TipsPresenter(modelProvider.get(), viewProvider.get());
    // If any provider here throws, the remaining fields stay unset and no presenter is returned.
    TipsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TipsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TipsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TipsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TipsPresenterFactory create(
      Provider<TipsContract.TipsModel> modelProvider,
      Provider<TipsContract.TipsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TipsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
