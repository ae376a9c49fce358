package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into the presenter's fields, so they must stay non-private and the presenter
 * must stay in this package.
 */
public final class CareerDetailsExplainPresenter_MembersInjector implements dagger.MembersInjector<CareerDetailsExplainPresenter> {
  public static void injectErrorHandler(
      CareerDetailsExplainPresenter instance, RxErrorHandler errorHandler) {
    // Whatever arrives, null included, is stored without validation.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CareerDetailsExplainPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CareerDetailsExplainPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CareerDetailsExplainPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
