package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamRecruitFragmentPresenter from six providers. None is called until createPresenter
 * runs.
 */
public final class TeamRecruitFragmentPresenterFactory implements Factory<TeamRecruitFragmentPresenter> {
  private final Provider<TeamRecruitContract.Model> modelProvider;

  private final Provider<TeamRecruitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Every call creates a separate presenter instance. This factory keeps no earlier one.
   */
  @Override
  public TeamRecruitFragmentPresenter get() {
    return createPresenter();
  }

  public TeamRecruitFragmentPresenterFactory(
      Provider<TeamRecruitContract.Model> modelProvider,
      Provider<TeamRecruitContract.View> rootViewProvider,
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
   * Model and view go through the constructor. The remaining four fields are set after it, so they
   * are unset during construction.
   */
  public TeamRecruitFragmentPresenter createPresenter() {
    TeamRecruitFragmentPresenter result =
        new TeamRecruitFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Values are assigned with no null check. If a provider throws, the half-built presenter is
    // discarded rather than returned.
    TeamRecruitFragmentPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamRecruitFragmentPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamRecruitFragmentPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamRecruitFragmentPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Equivalent to calling the constructor, with the parameters kept in the same order.
   */
  public static TeamRecruitFragmentPresenterFactory create(
      Provider<TeamRecruitContract.Model> modelProvider,
      Provider<TeamRecruitContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamRecruitFragmentPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
