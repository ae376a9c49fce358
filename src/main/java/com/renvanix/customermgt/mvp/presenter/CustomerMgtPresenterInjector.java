package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the presenter's fields directly, so those fields must stay visible
 * within this package. Values, null included, are stored unchecked and replace any earlier one.
 */
public final class CustomerMgtPresenterInjector implements MembersInjector<CustomerMgtPresenter> {
  public static void injectErrorHandler(CustomerMgtPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CustomerMgtPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CustomerMgtPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CustomerMgtPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
