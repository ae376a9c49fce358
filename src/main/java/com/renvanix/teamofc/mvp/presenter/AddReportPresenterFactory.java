/*
 * Produces AddReportPresenter objects. The ReportContract model and view go to the constructor,
 * and the error handler, Application, image loader and app manager are then set through
 * AddReportPresenterMembersInjector. Apart from the six providers the factory holds nothing, and
 * every get returns a newly built presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddReportPresenterFactory implements Factory<AddReportPresenter> {
  /**
   * Stored only; no provider is asked for a value until a presenter is requested.
   */
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddReportPresenterFactory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider,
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
  public AddReportPresenter get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order.
   */
  public static AddReportPresenterFactory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddReportPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * One call to each provider per presenter, so two get calls cost twelve provider calls; instance
   * sharing between presenters is up to the provider bindings.
   */
  public AddReportPresenter newInstance() {
    AddReportPresenter instance = new AddReportPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so code in the constructor sees these four fields
    // before this factory has set them.
    AddReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddReportPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
