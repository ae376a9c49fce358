/*
 * Sets the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a
 * MyTrainingOrderPresenter with one static method each. The method names keep the field prefix, as
 * injectMErrorHandler, and MyTrainingOrderPresenterFactory calls them by those exact names. The
 * fields must remain reachable from this package.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTrainingOrderPresenterMembersInjector
    implements MembersInjector<MyTrainingOrderPresenter> {

  /**
   * Has an empty body; none of the four fields is set unless the static methods are called.
   */
  @Override
  public void injectMembers(MyTrainingOrderPresenter instance) {}

  public static void injectMErrorHandler(
      MyTrainingOrderPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectMApplication(
      MyTrainingOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectMImageLoader(
      MyTrainingOrderPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectMAppManager(MyTrainingOrderPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
