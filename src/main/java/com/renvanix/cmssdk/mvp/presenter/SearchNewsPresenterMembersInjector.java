/*
 * Writes the four injected fields of a SearchNewsPresenter. The static methods each assign one
 * field and are also used by SearchNewsPresenterFactory after construction. An instance of this
 * class stores four providers instead. Its injectMembers pulls one value from each provider and
 * passes it to those same static methods.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewsPresenterMembersInjector implements MembersInjector<SearchNewsPresenter> {
  @Override
  public void injectMembers(SearchNewsPresenter instance){
    // Each call fetches fresh from its provider; nothing is cached between injectMembers calls.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SearchNewsPresenter instance, RxErrorHandler errorHandler) {
    // Direct field write with no checks; a null errorHandler is stored as null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchNewsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchNewsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchNewsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Set once in the constructor; the constructor's parameter order differs from the order
   * injectMembers uses them.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SearchNewsPresenterMembersInjector(Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
}
