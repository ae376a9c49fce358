package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, so they cannot be private and the presenter must stay in this
 * package.
 */
public final class AudioDetailPresenter_MembersInjector implements dagger.MembersInjector<AudioDetailPresenter> {
  public static void injectErrorHandler(AudioDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // The value is stored unchecked, including null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AudioDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AudioDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AudioDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
