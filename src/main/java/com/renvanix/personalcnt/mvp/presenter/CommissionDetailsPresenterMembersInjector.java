/*
 * Assigns four dependencies straight into CommissionDetailsPresenter fields through separate
 * static methods, which CommissionDetailsPresenterFactory calls right after construction. No value
 * is checked, so a null argument leaves a null field.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionDetailsPresenterMembersInjector
    implements MembersInjector<CommissionDetailsPresenter> {
  public CommissionDetailsPresenterMembersInjector() {}

  public static void injectErrorHandler(
      CommissionDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommissionDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommissionDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommissionDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * The body is empty, so going through the MembersInjector interface sets none of the four
     * fields; the factory relies on the static methods instead.
     */
    @Override
    public void injectMembers(CommissionDetailsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
