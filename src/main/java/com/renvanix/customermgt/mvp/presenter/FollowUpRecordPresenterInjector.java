package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the presenter's fields directly through static methods, so those fields must remain
 * package-accessible. Nothing is checked: a null argument is stored and any earlier value is
 * replaced.
 */
public final class FollowUpRecordPresenterInjector implements MembersInjector<FollowUpRecordPresenter> {
  public static void injectErrorHandler(FollowUpRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowUpRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FollowUpRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FollowUpRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
