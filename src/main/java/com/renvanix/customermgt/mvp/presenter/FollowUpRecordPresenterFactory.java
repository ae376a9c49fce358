/*
 * Builds a fully wired FollowUpRecordPresenter from six javax.inject providers, with the model and
 * view typed by TraceListContract. Construction and create only keep the providers; each is
 * resolved later, inside createPresenter. The presenter is built from the model and view first.
 * Its error handler, application, image loader and app manager are then set through the static
 * setters of FollowUpRecordPresenterInjector, which keeps field assignment in one place for both
 * creation and member injection.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpRecordPresenterFactory implements Factory {
  /**
   * Only these two providers reach the presenter constructor; the other four are used for field
   * assignment afterwards.
   */
  private final Provider<TraceListContract.Model> modelProvider;

  private final Provider<TraceListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpRecordPresenterFactory(
      Provider<TraceListContract.Model> modelProvider,
      Provider<TraceListContract.View> viewProvider,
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

  /**
   * Delegates to createPresenter and widens the result to Object; no instance is kept, so every
   * call builds a fresh presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public FollowUpRecordPresenter createPresenter() {
    // Providers are queried once per created presenter, in the order model, view, error handler,
    // application, image loader, app manager. Until the four setter calls below finish, those
    // fields are unset by this factory, so the presenter constructor cannot see them.
    FollowUpRecordPresenter instance = new FollowUpRecordPresenter(modelProvider.get(), viewProvider.get());
    FollowUpRecordPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FollowUpRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    FollowUpRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowUpRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is touched here.
   */
  public static FollowUpRecordPresenterFactory create(
      Provider<TraceListContract.Model> modelProvider,
      Provider<TraceListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowUpRecordPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
