/*
 * Builds MonthMatterDetatilPresenter instances for dependency injection, even though the factory
 * and its helper class are spelled MonthMatterDetail. The presenter takes a
 * MonthMatterDetailContract model and view. MonthMatterDetailPresenterMembersInjector then sets
 * its error handler, application, image loader and app manager. Each get call resolves all six
 * providers afresh and returns a separate presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthMatterDetailPresenterFactory
    implements Factory<MonthMatterDetatilPresenter> {
  /**
   * The model and view providers supply the two constructor arguments; the four after them supply
   * the field setters.
   */
  private final Provider<MonthMatterDetailContract.Model> modelProvider;

  private final Provider<MonthMatterDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers; none is resolved until get.
   */
  public MonthMatterDetailPresenterFactory(
      Provider<MonthMatterDetailContract.Model> modelProvider,
      Provider<MonthMatterDetailContract.View> rootViewProvider,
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
  public MonthMatterDetatilPresenter get() {
    // Both constructor dependencies are obtained before construction, and a throwing provider here
    // stops the build before any setter.
    MonthMatterDetatilPresenter instance =
        new MonthMatterDetatilPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run only after the constructor, so MonthMatterDetatilPresenter cannot use values
    // from these four providers during construction.
    MonthMatterDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MonthMatterDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MonthMatterDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MonthMatterDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from the six providers in constructor order.
   */
  public static MonthMatterDetailPresenterFactory create(
      Provider<MonthMatterDetailContract.Model> modelProvider,
      Provider<MonthMatterDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthMatterDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
