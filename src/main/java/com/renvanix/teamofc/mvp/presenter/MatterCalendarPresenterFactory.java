/*
 * Builds MatterCalendarPresenter instances for dependency injection. The presenter is constructed
 * from a model and view defined by TeamCalendarListContract.
 * MatterCalendarPresenterMembersInjector's static setters then fill in its error handler,
 * application, image loader and app manager. Providers are resolved on each get call rather than
 * at construction, so every call returns a fresh presenter with freshly requested dependencies.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatterCalendarPresenterFactory implements Factory<MatterCalendarPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the remaining four are consumed
   * by setters after construction.
   */
  private final Provider<TeamCalendarListContract.Model> modelProvider;

  private final Provider<TeamCalendarListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the six providers; resolving them is deferred to get.
   */
  public MatterCalendarPresenterFactory(
      Provider<TeamCalendarListContract.Model> modelProvider,
      Provider<TeamCalendarListContract.View> rootViewProvider,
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
  public MatterCalendarPresenter get() {
    // Both constructor dependencies are obtained first; if one throws, no further provider is
    // called.
    MatterCalendarPresenter instance =
        new MatterCalendarPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the constructor cannot use values from these four
    // providers.
    MatterCalendarPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MatterCalendarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MatterCalendarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MatterCalendarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that creates a factory from the same six providers in constructor order.
   */
  public static MatterCalendarPresenterFactory create(
      Provider<TeamCalendarListContract.Model> modelProvider,
      Provider<TeamCalendarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MatterCalendarPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
