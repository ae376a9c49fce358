package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the presenter's package-visible fields directly. There is no null
 * check, and a later call overwrites the earlier value.
 */
public final class MedicalCareChildPresenterMembersInjector implements dagger.MembersInjector<MedicalCareChildPresenter> {


  public static void injectErrorHandler(
      MedicalCareChildPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MedicalCareChildPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
          MedicalCareChildPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }


  public static void injectAppManager(
      MedicalCareChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
