package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamCulturePresenter from six providers. No provider is called until createPresenter
 * runs.
 */
public final class TeamCulturePresenterFactory implements Factory<TeamCulturePresenter> {
  private final Provider<TeamCultureContract.Model> modelProvider;

  private final Provider<TeamCultureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Returns a fresh presenter on every call. Any sharing comes from the providers, not from this
   * factory.
   */
  @Override
  public TeamCulturePresenter get() {
    return createPresenter();
  }

  public TeamCulturePresenterFactory(
      Provider<TeamCultureContract.Model> modelProvider,
      Provider<TeamCultureContract.View> rootViewProvider,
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
   * Model and view are constructor arguments. The remaining four fields are set only after
   * construction, so the presenter constructor cannot rely on them.
   */
  public TeamCulturePresenter createPresenter() {
    TeamCulturePresenter result =
        new TeamCulturePresenter(modelProvider.get(), rootViewProvider.get());
    // Values are assigned with no null check. An exception from any provider abandons the partly
    // injected presenter instead of returning it.
    TeamCulturePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamCulturePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamCulturePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamCulturePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static TeamCulturePresenterFactory create(
      Provider<TeamCultureContract.Model> modelProvider,
      Provider<TeamCultureContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamCulturePresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
