/*
 * Static helpers that each write one dependency straight into a CharteredCarPresenter field.
 * CharteredCarPresenterFactory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharteredCarPresenterMembersInjector implements MembersInjector<CharteredCarPresenter> {
  @Override
  public void injectMembers(CharteredCarPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(CharteredCarPresenter instance, RxErrorHandler errorHandler) {
    // Because this class assigns the field directly, errorHandler and its three siblings cannot be
    // private and must stay visible within this package. A null value is stored as given, and a
    // null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CharteredCarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CharteredCarPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CharteredCarPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
