/*
 * Produces AddVisitPresenter objects for Dagger, wiring in the schedule contract's model and view
 * through the constructor. The other four dependencies are set afterwards by the static setters of
 * AddVisitPresenterMembersInjector. All six values come from providers supplied at construction.
 * Every get() resolves those providers again and yields a distinct presenter.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddVisitPresenterFactory implements Factory<AddVisitPresenter> {
  /**
   * Model provider for the first constructor argument, queried once per built presenter.
   */
  private final Provider<ScheduleContract.Model> modelProvider;

  private final Provider<ScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddVisitPresenterFactory(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to createPresenter and stores no result, so each call is a fresh build.
   */
  @Override
  public AddVisitPresenter get() {
    return createPresenter();
  }

  /**
   * The view provider is read right after the model provider and before any setter runs. The four
   * setters follow in a fixed order, and only the fully populated presenter is returned.
   */
  public AddVisitPresenter createPresenter() {
    AddVisitPresenter presenter =
        new AddVisitPresenter(modelProvider.get(), rootViewProvider.get());
    AddVisitPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    AddVisitPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    AddVisitPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    AddVisitPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static factory with the same effect as the constructor. It does not touch the providers, so
   * resolution waits until get().
   */
  public static AddVisitPresenterFactory create(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddVisitPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
