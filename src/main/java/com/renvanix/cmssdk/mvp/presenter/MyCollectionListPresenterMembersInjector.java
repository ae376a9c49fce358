/*
 * Assigns the error handler, Application, image loader and app manager on a
 * MyCollectionListPresenter through four static methods. MyCollectionListPresenterFactory calls
 * them in order right after constructing the presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionListPresenterMembersInjector implements MembersInjector<MyCollectionListPresenter> {

  @Override
  public void injectMembers(MyCollectionListPresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Stores the given handler directly: no defensive copy and no null check, and repeated calls
   * overwrite the value.
   */
  public static void injectRxErrorHandler(MyCollectionListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectionListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCollectionListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyCollectionListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
