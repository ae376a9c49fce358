package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamRecruitDetailPresenter from six providers. The providers are held and only called
 * inside createPresenter.
 */
public final class TeamRecruitDetailPresenterFactory implements Factory<TeamRecruitDetailPresenter> {
  private final Provider<RecruitDetailContract.Model> modelProvider;

  private final Provider<RecruitDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * A new presenter comes back on each call, and sharing of parts is decided by the providers
   * alone.
   */
  @Override
  public TeamRecruitDetailPresenter get() {
    return createPresenter();
  }

  public TeamRecruitDetailPresenterFactory(
      Provider<RecruitDetailContract.Model> modelProvider,
      Provider<RecruitDetailContract.View> rootViewProvider,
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
   * Construction takes only the model and view. Error handler, application, image loader and app
   * manager are set afterwards, so the constructor cannot use them.
   */
  public TeamRecruitDetailPresenter createPresenter() {
    TeamRecruitDetailPresenter result =
        new TeamRecruitDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // No null check is done on these values. An exception from any provider drops the presenter
    // before it is returned.
    TeamRecruitDetailPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamRecruitDetailPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamRecruitDetailPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamRecruitDetailPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Same as the constructor. The argument order must match it.
   */
  public static TeamRecruitDetailPresenterFactory create(
      Provider<RecruitDetailContract.Model> modelProvider,
      Provider<RecruitDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamRecruitDetailPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
