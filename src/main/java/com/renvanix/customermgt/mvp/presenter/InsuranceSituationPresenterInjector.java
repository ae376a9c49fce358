/*
 * Sets four framework dependencies on an InsuranceSituationPresenter that has already been
 * constructed. injectMembers obtains one value from each stored provider and hands it to the
 * static setter for that field. InsuranceSituationPresenterFactory uses the same static setters
 * after it constructs a presenter, so both routes share one assignment path. The setters do no
 * validation, so a null argument is written into the field unchanged.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InsuranceSituationPresenterInjector implements MembersInjector<InsuranceSituationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public InsuranceSituationPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(InsuranceSituationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * These setters assign the presenter's fields directly, so those fields have to remain
   * accessible from this package.
   */
  public static void injectErrorHandler(InsuranceSituationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InsuranceSituationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InsuranceSituationPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InsuranceSituationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
