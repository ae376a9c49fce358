/*
 * Creates NotAgentPresenter instances for dependency injection. The card info model and view are
 * passed to the constructor. NotAgentPresenterMembersInjector then writes the error handler,
 * application, image loader and app manager into the presenter's package-visible fields. Only
 * providers are kept, so each get or newPresenter call pulls values from them and yields a new
 * presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardInfoContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotAgentPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<CardInfoContract.CardInfoModel> modelProvider;

  private final javax.inject.Provider<CardInfoContract.CardInfoView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public NotAgentPresenterFactory(javax.inject.Provider<CardInfoContract.CardInfoModel> modelProvider,
      javax.inject.Provider<CardInfoContract.CardInfoView> viewProvider,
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
   * Declared to return Object because the Factory interface is implemented without a type
   * argument; newPresenter gives the typed result.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static NotAgentPresenterFactory create(
      javax.inject.Provider<CardInfoContract.CardInfoModel> modelProvider,
      javax.inject.Provider<CardInfoContract.CardInfoView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NotAgentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public NotAgentPresenter newPresenter() {
    // The model and view providers are each called once per presenter.
    NotAgentPresenter presenter = new NotAgentPresenter(modelProvider.get(), viewProvider.get());
    // The error handler must be in place before loadCardDetail or activateCardAgent runs, because
    // both pass it to their subscribers. Setting it here, right after construction, covers that.
    NotAgentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NotAgentPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    NotAgentPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NotAgentPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
