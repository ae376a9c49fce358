/*
 * Static setters that write an error handler, application, image loader and app manager into
 * TeamRenewalActivityPresenter's m-prefixed fields. TeamRenewalActivityPresenterFactory calls each
 * one once right after construction. Nothing is checked, so null passes through and a repeat call
 * overwrites the earlier value.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamRenewalActivityPresenterMembersInjector
    implements MembersInjector<TeamRenewalActivityPresenter> {
  public TeamRenewalActivityPresenterMembersInjector() {}

  public static void injectErrorHandler(
      TeamRenewalActivityPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TeamRenewalActivityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(TeamRenewalActivityPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(TeamRenewalActivityPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /**
     * The body is empty, so using this MembersInjector on an instance leaves its four m-prefixed
     * fields as they were.
     */
    @Override
    public void injectMembers(TeamRenewalActivityPresenter instance) {
        // Members are set through the static inject methods.
    }
}
