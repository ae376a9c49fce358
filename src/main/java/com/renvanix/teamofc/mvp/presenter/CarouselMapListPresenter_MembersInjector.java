package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields directly, so the presenter's fields must be non-private and the presenter must
 * stay in this package.
 */
public final class CarouselMapListPresenter_MembersInjector implements dagger.MembersInjector<CarouselMapListPresenter> {
  public static void injectErrorHandler(CarouselMapListPresenter instance,
      RxErrorHandler errorHandler) {
    // No check is made here; null is stored like any other value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CarouselMapListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CarouselMapListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CarouselMapListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
