/*
 * Produces MenberWelfareTeamPresenter instances from TeamVipInfoContract's Model and View. The six
 * providers are stored at construction and not called until get(). get() creates the presenter
 * with the Model and View, then assigns the error handler, Application, image loader and
 * AppManager through MenberWelfareTeamPresenter_MembersInjector in that order before returning it.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.TeamVipInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MenberWelfareTeamPresenter_Factory implements Factory<MenberWelfareTeamPresenter> {
  /**
   * Stores a provider rather than a Model, so the Model is requested again on each get().
   */
  private final Provider<TeamVipInfoContract.Model> modelProvider;

  private final Provider<TeamVipInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MenberWelfareTeamPresenter_Factory(
      Provider<TeamVipInfoContract.Model> modelProvider,
      Provider<TeamVipInfoContract.View> viewProvider,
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
  public MenberWelfareTeamPresenter get() {
    // Arguments are evaluated left to right, so the Model provider runs before the View provider;
    // a throw from either stops get() before any presenter exists.
    MenberWelfareTeamPresenter instance =
        new MenberWelfareTeamPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so values set here are unavailable inside the
    // presenter's constructor.
    MenberWelfareTeamPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MenberWelfareTeamPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MenberWelfareTeamPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MenberWelfareTeamPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that passes the providers straight to the constructor in the same order.
   */
  public static MenberWelfareTeamPresenter_Factory create(
      Provider<TeamVipInfoContract.Model> modelProvider,
      Provider<TeamVipInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MenberWelfareTeamPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
