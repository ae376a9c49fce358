/*
 * Assigns the four framework dependencies of a MonthMatterDetatilPresenter to its m-prefixed
 * fields: mErrorHandler, mApplication, mImageLoader and mAppManager. The public method names omit
 * the prefix, and MonthMatterDetailPresenterFactory calls them by those names. If the presenter's
 * fields are renamed, only these bodies change; if the methods are renamed, the factory must
 * change too.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthMatterDetailPresenterMembersInjector
    implements MembersInjector<MonthMatterDetatilPresenter> {

  /**
   * Empty; the presenter's fields are set only through the static methods.
   */
  @Override
  public void injectMembers(MonthMatterDetatilPresenter instance) {}

  public static void injectErrorHandler(
      MonthMatterDetatilPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      MonthMatterDetatilPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MonthMatterDetatilPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      MonthMatterDetatilPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
