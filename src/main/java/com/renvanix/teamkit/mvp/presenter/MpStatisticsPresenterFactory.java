/*
 * Supplies MpStatisticsPresenter objects to Dagger from a TrendChart model and view plus four
 * shared services. get delegates to createPresenter, which constructs the presenter and then sets
 * its remaining fields through MpStatisticsPresenterMembersInjector. No instance is cached, so
 * each request builds a fresh presenter and calls get once on all six providers.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MpStatisticsPresenterFactory implements Factory<MpStatisticsPresenter> {
  /**
   * The model and view reach the constructor; the error handler, Application, image loader and app
   * manager are assigned afterwards.
   */
  private final Provider<TrendChartContract.TrendChartModel> modelProvider;

  private final Provider<TrendChartContract.TrendChartView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MpStatisticsPresenterFactory(
      Provider<TrendChartContract.TrendChartModel> modelProvider,
      Provider<TrendChartContract.TrendChartView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MpStatisticsPresenter get() {
    // Dagger's entry point; every call returns a newly built presenter.
    return createPresenter();
  }

  public MpStatisticsPresenter createPresenter() {
    // The arguments are evaluated model first, then view, and the presenter exists before any
    // setter runs, so its constructor cannot see the four injected values.
    MpStatisticsPresenter instance =
        new MpStatisticsPresenter(modelProvider.get(), viewProvider.get());
    // The setters write fields named without the m prefix used by the other presenters, so this
    // line depends on MpStatisticsPresenter's own field names.
    MpStatisticsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MpStatisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MpStatisticsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MpStatisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MpStatisticsPresenterFactory create(
      Provider<TrendChartContract.TrendChartModel> modelProvider,
      Provider<TrendChartContract.TrendChartView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Performs no checks on the providers; a null provider surfaces as a NullPointerException
    // inside createPresenter.
    return new MpStatisticsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
