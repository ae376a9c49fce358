/*
 * Holds six providers and defers every lookup to get(). There, the Model and View feed
 * MinePresenter's constructor. MinePresenter_MembersInjector then writes the error handler,
 * Application, image loader and AppManager into the presenter's m-prefixed fields, in that order,
 * before the instance is handed back.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.MineContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new MinePresenter per get() from MineContract's Model and View plus four shared
 * dependencies.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * A provider rather than a value, so each get() asks it again for the Model.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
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
  public MinePresenter get() {
    // Java evaluates the arguments left to right, so the Model provider runs before the View
    // provider.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    // Because these setters follow the constructor, the four fields are not yet assigned while the
    // constructor runs; an exception from any provider here means get() returns nothing.
    MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged to the constructor without invoking any of them.
   */
  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
