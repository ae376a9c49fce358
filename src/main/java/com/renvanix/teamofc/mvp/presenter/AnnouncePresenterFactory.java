/*
 * Builds AnnouncePresenter objects. The TeamAnnounceListContract model and view are passed to the
 * constructor, and four further collaborators are then assigned through
 * AnnouncePresenterMembersInjector. The only state is the six providers, and every get or
 * newInstance call constructs a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnouncePresenterFactory implements Factory<AnnouncePresenter> {
  /**
   * Providers are only kept here; none is called until newInstance runs.
   */
  private final Provider<TeamAnnounceListContract.Model> modelProvider;

  private final Provider<TeamAnnounceListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnnouncePresenterFactory(
      Provider<TeamAnnounceListContract.Model> modelProvider,
      Provider<TeamAnnounceListContract.View> viewProvider,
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
  public AnnouncePresenter get() {
    return newInstance();
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static AnnouncePresenterFactory create(
      Provider<TeamAnnounceListContract.Model> modelProvider,
      Provider<TeamAnnounceListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnnouncePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * One call per provider for each presenter, so two get calls make twelve provider calls; whether
   * the presenters share objects depends on the provider bindings.
   */
  public AnnouncePresenter newInstance() {
    AnnouncePresenter instance = new AnnouncePresenter(modelProvider.get(), viewProvider.get());
    // Assigned after construction, so the constructor body cannot use these four fields as set by
    // this factory.
    AnnouncePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnnouncePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnnouncePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnnouncePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
