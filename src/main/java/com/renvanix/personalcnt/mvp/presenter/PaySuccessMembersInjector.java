/*
 * Puts errorHandler, application, imageLoader and appManager into a PaySuccessPresenter that has
 * already been constructed. PaySuccessPresenterFactory calls each static setter once, right after
 * building it. Assignments are unchecked, so null is stored as given and repeat calls overwrite.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessMembersInjector implements dagger.MembersInjector<PaySuccessPresenter> {
  public PaySuccessMembersInjector() {}

  public static void injectErrorHandler(PaySuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaySuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaySuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaySuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * PaySuccessPresenterFactory never calls this method; the static setters above are the only
     * route that sets these fields.
     */
    @Override
    public void injectMembers(PaySuccessPresenter instance) {
        // Members are set through the static inject methods.
    }
}
