package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, so the fields must remain accessible from this package. Making
 * one private breaks compilation here.
 */
public final class TeamRecruitDetailNewPresenterMembersInjector implements MembersInjector<TeamRecruitDetailNewPresenter> {
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;

  public TeamRecruitDetailNewPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(TeamRecruitDetailNewPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TeamRecruitDetailNewPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the reference exactly as passed, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamRecruitDetailNewPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamRecruitDetailNewPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamRecruitDetailNewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
