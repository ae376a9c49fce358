/*
 * Dagger factory that builds a new LocationSelectionPresenter on each get() call. It passes the
 * HotLocationContract model and view to the constructor, then sets the error handler, application,
 * image loader and app manager through the static setters of
 * LocationSelectionPresenterMembersInjector. Every value is pulled from its Provider at that
 * moment, so whether presenters share objects is decided by those providers.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.HotLocationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSelectionPresenterFactory implements Factory<LocationSelectionPresenter> {
  /**
   * The providers are only stored here; none is asked for a value until get() runs, so building
   * the factory resolves no dependency.
   */
  private final Provider<HotLocationContract.Model> modelProvider;
  private final Provider<HotLocationContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LocationSelectionPresenterFactory(
      Provider<HotLocationContract.Model> modelProvider,
      Provider<HotLocationContract.View> viewProvider,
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
  public LocationSelectionPresenter get() {
    // The constructor receives only model and view; the other four fields are written after it
    // returns, so they are still unset while the constructor body runs.
    LocationSelectionPresenter instance =
        new LocationSelectionPresenter(
            modelProvider.get(),
            viewProvider.get()
    );
    // These are the same static setters that injectMembers uses, so both paths write the four
    // fields in the same order.
    LocationSelectionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LocationSelectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LocationSelectionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LocationSelectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the six providers without reading any of
   * them.
   */
  public static LocationSelectionPresenterFactory create(
      Provider<HotLocationContract.Model> modelProvider,
      Provider<HotLocationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LocationSelectionPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
