/*
 * Assigns four dependencies to SystemNoticePresenter fields whose names carry an m prefix
 * (mErrorHandler and so on), unlike the unprefixed fields that the other presenter injectors in
 * this package write. SystemNoticePresenterFactory calls each method once per new presenter, and
 * values are stored unchecked.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoticePresenterMembersInjector
    implements MembersInjector<SystemNoticePresenter> {
  public SystemNoticePresenterMembersInjector() {}

  public static void injectErrorHandler(
      SystemNoticePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SystemNoticePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SystemNoticePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SystemNoticePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /**
     * The body is empty, so calling this through the MembersInjector interface sets none of the
     * m-prefixed fields.
     */
    @Override
    public void injectMembers(SystemNoticePresenter instance) {
        // Members are set through the static inject methods.
    }
}
