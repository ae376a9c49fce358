/*
 * Sets the four field dependencies of a SearchNewsChildPresenter that has already been
 * constructed. Each static inject method writes one field directly.
 * SearchNewsChildPresenterFactory calls those same methods right after construction. injectMembers
 * does the same four writes for an instance built elsewhere, reading each provider once per call.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewsChildPresenterMembersInjector implements MembersInjector<SearchNewsChildPresenter> {
  /**
   * Order is error handler, application, image loader, app manager, the same as in the factory; if
   * a provider throws, the fields written before it stay set.
   */
  @Override
  public void injectMembers(SearchNewsChildPresenter instance){
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; it works because the presenter field is reachable
   * from this package.
   */
  public static void injectErrorHandler(SearchNewsChildPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchNewsChildPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchNewsChildPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchNewsChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Declared after the methods but assigned in the constructor, so they are ready before any
   * injectMembers call reads them.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SearchNewsChildPresenterMembersInjector(Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
