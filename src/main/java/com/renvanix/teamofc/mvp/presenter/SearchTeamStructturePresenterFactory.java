/*
 * Builds SearchTeamStructturePresenter objects for Dagger, wiring a StubContract model and view
 * into the presenter's constructor. The four framework services it needs are then set as fields.
 * The factory keeps six providers and resolves none of them until get(). On each get() it creates
 * the presenter and then calls the static setters of SearchTeamStructturePresenterMembersInjector,
 * one per service, to fill its fields. The factory never creates an injector instance and only
 * uses those static methods.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.StubContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTeamStructturePresenterFactory implements Factory<SearchTeamStructturePresenter> {
  /**
   * Model and view are the only values passed through the constructor; every other provider goes
   * to a field setter.
   */
  private final Provider<StubContract.Model> modelProvider;

  private final Provider<StubContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SearchTeamStructturePresenterFactory(
      Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A fresh presenter is built on every call, and each provider is asked for a value once. A
   * provider that throws aborts the call, and no presenter is returned.
   */
  @Override
  public SearchTeamStructturePresenter get() {
    SearchTeamStructturePresenter instance = new SearchTeamStructturePresenter(modelProvider.get(), viewProvider.get());
    // These setters must run after construction because they need the instance. As a result, the
    // presenter's constructor cannot use the injected services; they are still null at that point.
    SearchTeamStructturePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchTeamStructturePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchTeamStructturePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchTeamStructturePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. Nothing is resolved here, so the providers only need to
   * work by the time get() is first called.
   */
  public static SearchTeamStructturePresenterFactory create(
      Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchTeamStructturePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
