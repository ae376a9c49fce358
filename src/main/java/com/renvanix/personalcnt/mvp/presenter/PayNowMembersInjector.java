/*
 * Assigns errorHandler, application, imageLoader and appManager onto a PayNowPresenter after
 * construction. PayNowPresenterFactory calls each static setter once in sequence. The writes are
 * unchecked, so null passes straight through and a later call wins.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayNowMembersInjector implements dagger.MembersInjector<PayNowPresenter> {
  public PayNowMembersInjector() {}

  public static void injectErrorHandler(PayNowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PayNowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayNowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayNowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * PayNowPresenterFactory does not call this method; only the static setters above fill the
     * fields.
     */
    @Override
    public void injectMembers(PayNowPresenter instance) {
        // Members are set through the static inject methods.
    }
}
