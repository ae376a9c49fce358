/*
 * Builds an AddBCardCareerPresenter from six providers. The career model and view go to the
 * constructor. The error handler, application, image loader and app manager are then set on the
 * new instance through the members injector's static methods. The factory keeps only providers, so
 * each get or newPresenter call asks every provider again and returns a separate presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CareerContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBCardCareerPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<CareerContract.CareerModel> modelProvider;

  private final javax.inject.Provider<CareerContract.CareerView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AddBCardCareerPresenterFactory(javax.inject.Provider<CareerContract.CareerModel> modelProvider,
      javax.inject.Provider<CareerContract.CareerView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns Object because the Factory type is implemented without a type argument; callers that
   * need the typed result can call newPresenter directly.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  /**
   * Static counterpart of the constructor that stores nothing itself and takes the providers in
   * the same order.
   */
  public static AddBCardCareerPresenterFactory create(
      javax.inject.Provider<CareerContract.CareerModel> modelProvider,
      javax.inject.Provider<CareerContract.CareerView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AddBCardCareerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public AddBCardCareerPresenter newPresenter() {
    // The model and view are taken first because the constructor needs them. The four other values
    // are set only after construction, so the presenter's constructor cannot rely on them.
    AddBCardCareerPresenter presenter = new AddBCardCareerPresenter(modelProvider.get(), viewProvider.get());
    AddBCardCareerPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AddBCardCareerPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    AddBCardCareerPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    AddBCardCareerPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
