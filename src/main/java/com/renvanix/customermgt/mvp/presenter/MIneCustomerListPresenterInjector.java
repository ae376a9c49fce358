/*
 * Writes four framework dependencies into a MIneCustomerListPresenter that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. MIneCustomerListPresenterFactory calls those same static setters after construction, so
 * fields are assigned the same way whichever route creates the presenter. Each setter overwrites
 * its field unconditionally, and a null value is stored as null.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MIneCustomerListPresenterInjector implements MembersInjector<MIneCustomerListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MIneCustomerListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MIneCustomerListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Because the setters assign fields directly, the presenter's fields must stay visible from this
   * package or these methods stop compiling.
   */
  public static void injectErrorHandler(MIneCustomerListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MIneCustomerListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MIneCustomerListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MIneCustomerListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
