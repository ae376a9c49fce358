/*
 * Sets RecentSharePresenter's four package-visible fields through static methods, which the
 * factory calls once per field after construction. injectMembers does nothing, so an instance that
 * only goes through it keeps those fields null.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecentSharePresenterMembersInjector implements dagger.MembersInjector<RecentSharePresenter> {
  @Override
  public void injectMembers(RecentSharePresenter instance) {}

  public static void injectErrorHandler(RecentSharePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RecentSharePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RecentSharePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RecentSharePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
