/*
 * Builds MeetingApplicationDetailsPresenter instances for dependency injection. The presenter is
 * constructed with a model and view of ApplyListDetailsContract. Its error handler, application,
 * image loader and app manager are then set by MeetingApplicationDetailsPresenterMembersInjector.
 * The factory keeps the six providers and queries all of them on every get call, producing a new
 * presenter each time.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingApplicationDetailsPresenterFactory
    implements Factory<MeetingApplicationDetailsPresenter> {
  /**
   * Consumed with rootViewProvider in the constructor call; the remaining providers go to the four
   * setters.
   */
  private final Provider<ApplyListDetailsContract.Model> modelProvider;

  private final Provider<ApplyListDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers so they can be resolved later in get.
   */
  public MeetingApplicationDetailsPresenterFactory(
      Provider<ApplyListDetailsContract.Model> modelProvider,
      Provider<ApplyListDetailsContract.View> rootViewProvider,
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

  @Override
  public MeetingApplicationDetailsPresenter get() {
    // Resolves the model, then the view, and builds the presenter before any field is touched.
    MeetingApplicationDetailsPresenter instance =
        new MeetingApplicationDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters follow in this order, so a failure in a later provider leaves earlier
    // fields already set on an instance that get never returns.
    MeetingApplicationDetailsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MeetingApplicationDetailsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MeetingApplicationDetailsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MeetingApplicationDetailsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the six providers straight to the constructor.
   */
  public static MeetingApplicationDetailsPresenterFactory create(
      Provider<ApplyListDetailsContract.Model> modelProvider,
      Provider<ApplyListDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MeetingApplicationDetailsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
