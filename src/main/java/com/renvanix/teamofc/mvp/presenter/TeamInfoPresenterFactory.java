package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamInfoPresenter from six providers. They are stored, not invoked, until
 * createPresenter is called.
 */
public final class TeamInfoPresenterFactory implements Factory<TeamInfoPresenter> {
  private final Provider<TeamInfoContract.Model> modelProvider;

  private final Provider<TeamInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Every call yields a new presenter. Nothing here reuses an earlier instance.
   */
  @Override
  public TeamInfoPresenter get() {
    return createPresenter();
  }

  public TeamInfoPresenterFactory(
      Provider<TeamInfoContract.Model> modelProvider,
      Provider<TeamInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor first, fields after. The error handler, application, image loader and app manager
   * are unset while the TeamInfoPresenter constructor runs.
   */
  public TeamInfoPresenter createPresenter() {
    TeamInfoPresenter result =
        new TeamInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // No null check is made on provider results. If a provider throws, the presenter built so far
    // is discarded.
    TeamInfoPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamInfoPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamInfoPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamInfoPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Same as the constructor, with the parameter order unchanged.
   */
  public static TeamInfoPresenterFactory create(
      Provider<TeamInfoContract.Model> modelProvider,
      Provider<TeamInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamInfoPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
