/*
 * Creates RecentSharePresenter instances for dependency injection. The recent share model and view
 * go to the constructor. RecentSharePresenterMembersInjector then writes the error handler,
 * application, image loader and app manager into the presenter's package-visible fields. Only
 * providers are stored, so every get or newPresenter call takes values from them and returns a new
 * presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.RecentShareContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentSharePresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<RecentShareContract.RecentShareModel> modelProvider;

  private final javax.inject.Provider<RecentShareContract.RecentShareView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RecentSharePresenterFactory(javax.inject.Provider<RecentShareContract.RecentShareModel> modelProvider,
      javax.inject.Provider<RecentShareContract.RecentShareView> viewProvider,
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
  public static RecentSharePresenterFactory create(
      javax.inject.Provider<RecentShareContract.RecentShareModel> modelProvider,
      javax.inject.Provider<RecentShareContract.RecentShareView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RecentSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public RecentSharePresenter newPresenter() {
    // The model and view come from their providers once per presenter and go to the constructor.
    RecentSharePresenter presenter = new RecentSharePresenter(modelProvider.get(), viewProvider.get());
    // Writes the error handler right after construction. loadRecentShares passes it to its
    // subscriber, so it must be set before that method runs.
    RecentSharePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    RecentSharePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    RecentSharePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    RecentSharePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
