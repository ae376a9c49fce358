/*
 * Creates AnnounceDetatilPresenter objects. The TeamAnnounceDetailContract model and view go to
 * the constructor, and the error handler, Application, image loader and app manager are then set
 * through AnnounceDetatilPresenterMembersInjector. The factory keeps only its six providers and
 * builds a new presenter on each get or newInstance call.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnounceDetatilPresenterFactory implements Factory<AnnounceDetatilPresenter> {
  /**
   * Held unqueried until a presenter is requested, so constructing the factory creates none of the
   * dependencies.
   */
  private final Provider<TeamAnnounceDetailContract.Model> modelProvider;

  private final Provider<TeamAnnounceDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnnounceDetatilPresenterFactory(
      Provider<TeamAnnounceDetailContract.Model> modelProvider,
      Provider<TeamAnnounceDetailContract.View> viewProvider,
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
  public AnnounceDetatilPresenter get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order.
   */
  public static AnnounceDetatilPresenterFactory create(
      Provider<TeamAnnounceDetailContract.Model> modelProvider,
      Provider<TeamAnnounceDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnnounceDetatilPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Queries each of the six providers once per call, so two presenters take twelve provider calls;
   * any sharing of model, view or helpers between presenters comes from the provider bindings.
   */
  public AnnounceDetatilPresenter newInstance() {
    AnnounceDetatilPresenter instance = new AnnounceDetatilPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor has returned, so the constructor body cannot use
    // these four fields as set here.
    AnnounceDetatilPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnnounceDetatilPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnnounceDetatilPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnnounceDetatilPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
