/*
 * Builds AddTeamLongTipsPresenter objects from TeamCodeCheckContract providers: the model and view
 * feed the constructor. The error handler, Application, image loader and app manager are then
 * assigned through AddTeamLongTipsPresenterMembersInjector. The factory keeps only its six
 * providers and constructs a new presenter on every get or newInstance call.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTeamLongTipsPresenterFactory implements Factory<AddTeamLongTipsPresenter> {
  /**
   * Providers are held without being called, so creating the factory builds none of the
   * dependencies.
   */
  private final Provider<TeamCodeCheckContract.Model> modelProvider;

  private final Provider<TeamCodeCheckContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddTeamLongTipsPresenterFactory(
      Provider<TeamCodeCheckContract.Model> modelProvider,
      Provider<TeamCodeCheckContract.View> viewProvider,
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
  public AddTeamLongTipsPresenter get() {
    return newInstance();
  }

  /**
   * Static shortcut that builds the same factory as the constructor, with identical argument
   * order.
   */
  public static AddTeamLongTipsPresenterFactory create(
      Provider<TeamCodeCheckContract.Model> modelProvider,
      Provider<TeamCodeCheckContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddTeamLongTipsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each provider exactly once per presenter, so requesting two presenters triggers twelve
   * provider calls; shared instances arise only if a provider is bound to return one.
   */
  public AddTeamLongTipsPresenter newInstance() {
    AddTeamLongTipsPresenter instance = new AddTeamLongTipsPresenter(modelProvider.get(), viewProvider.get());
    // Because this follows the constructor call, the constructor body runs before any of these
    // four fields is set here.
    AddTeamLongTipsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddTeamLongTipsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddTeamLongTipsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddTeamLongTipsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
