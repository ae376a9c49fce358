/*
 * Static field setters for MyCollectionPresenter's error handler, Application, image loader and
 * app manager. MyCollectionPresenterFactory invokes all four immediately after construction.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenterMembersInjector implements MembersInjector<MyCollectionPresenter> {

  @Override
  public void injectMembers(MyCollectionPresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Writes the field as given, so null is stored without complaint and a later call replaces it.
   */
  public static void injectRxErrorHandler(MyCollectionPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCollectionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyCollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
