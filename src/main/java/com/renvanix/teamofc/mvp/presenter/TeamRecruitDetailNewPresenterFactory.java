package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamRecruitDetailNewPresenter from six providers, none of which is called before
 * createPresenter.
 */
public final class TeamRecruitDetailNewPresenterFactory implements Factory<TeamRecruitDetailNewPresenter> {
  private final Provider<RecruitDetailNewContract.Model> modelProvider;

  private final Provider<RecruitDetailNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Returns a newly built presenter on every call. Nothing is cached by this factory.
   */
  @Override
  public TeamRecruitDetailNewPresenter get() {
    return createPresenter();
  }

  public TeamRecruitDetailNewPresenterFactory(
      Provider<RecruitDetailNewContract.Model> modelProvider,
      Provider<RecruitDetailNewContract.View> rootViewProvider,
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
   * Model and view are passed to the constructor. The other four fields are filled only after it
   * returns, so the constructor sees them unset.
   */
  public TeamRecruitDetailNewPresenter createPresenter() {
    TeamRecruitDetailNewPresenter result =
        new TeamRecruitDetailNewPresenter(modelProvider.get(), rootViewProvider.get());
    // Provider results are assigned with no null check. If any provider throws, the partly
    // injected presenter is never handed out.
    TeamRecruitDetailNewPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamRecruitDetailNewPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamRecruitDetailNewPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamRecruitDetailNewPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Equivalent to the constructor, with the same arguments in the same order.
   */
  public static TeamRecruitDetailNewPresenterFactory create(
      Provider<RecruitDetailNewContract.Model> modelProvider,
      Provider<RecruitDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamRecruitDetailNewPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
