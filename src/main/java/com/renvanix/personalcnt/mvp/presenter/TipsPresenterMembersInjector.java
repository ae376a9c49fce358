/*
 * Puts four framework dependencies into TipsPresenter's m-prefixed fields through separate static
 * methods, which TipsPresenterFactory calls after construction. Each assignment is unchecked, so
 * null is kept as is and a second call replaces the first value.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TipsPresenterMembersInjector implements MembersInjector<TipsPresenter> {
  public TipsPresenterMembersInjector() {}

  public static void injectErrorHandler(TipsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TipsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(TipsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(TipsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /**
     * The body is empty, so calling this through the MembersInjector interface leaves the
     * presenter's fields unchanged.
     */
    @Override
    public void injectMembers(TipsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
