/*
 * Writes the four framework collaborators (error handler, application, image loader, app manager)
 * into fields of an already constructed NoticeDetailsPresenter. NoticeDetailsPresenterFactory
 * calls each static setter once, straight after the constructor. Each setter is a bare field write
 * with no null check, so a second call simply overwrites the m-prefixed field.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeDetailsMembersInjector implements dagger.MembersInjector<NoticeDetailsPresenter> {
  public NoticeDetailsMembersInjector() {}

  public static void injectErrorHandler(NoticeDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(NoticeDetailsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(NoticeDetailsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(NoticeDetailsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /**
     * NoticeDetailsPresenterFactory does not call this method, so the presenter's fields are
     * filled only through the static setters above.
     */
    @Override
    public void injectMembers(NoticeDetailsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
