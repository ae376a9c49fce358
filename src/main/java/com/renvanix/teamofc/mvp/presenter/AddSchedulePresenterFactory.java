/*
 * Creates AddSchedulePresenter objects. The AddScheduleContract model and view are passed to the
 * constructor, and the other four collaborators are then set through
 * AddSchedulePresenterMembersInjector. The factory's only state is its six providers, and each get
 * or newInstance returns a freshly constructed presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddSchedulePresenterFactory implements Factory<AddSchedulePresenter> {
  /**
   * Kept unqueried until a presenter is built, so constructing the factory does not build its
   * dependencies.
   */
  private final Provider<AddScheduleContract.Model> modelProvider;

  private final Provider<AddScheduleContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddSchedulePresenterFactory(
      Provider<AddScheduleContract.Model> modelProvider,
      Provider<AddScheduleContract.View> viewProvider,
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
  public AddSchedulePresenter get() {
    return newInstance();
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static AddSchedulePresenterFactory create(
      Provider<AddScheduleContract.Model> modelProvider,
      Provider<AddScheduleContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddSchedulePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call queries every provider once, so two presenters mean twelve provider calls; whether
   * they share a model, view or handler depends on the provider bindings.
   */
  public AddSchedulePresenter newInstance() {
    AddSchedulePresenter instance = new AddSchedulePresenter(modelProvider.get(), viewProvider.get());
    // Runs only after the constructor has returned, so the constructor body cannot use these four
    // fields as set here.
    AddSchedulePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddSchedulePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddSchedulePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddSchedulePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
