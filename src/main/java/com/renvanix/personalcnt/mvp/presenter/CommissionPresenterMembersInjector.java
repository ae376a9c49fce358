/*
 * Static setters that put an error handler, application, image loader and app manager into a
 * CommissionPresenter's fields. CommissionPresenterFactory calls them once each after
 * construction. No argument is checked, and a repeat call overwrites the field.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionPresenterMembersInjector
    implements MembersInjector<CommissionPresenter> {
  public CommissionPresenterMembersInjector() {}

  public static void injectErrorHandler(CommissionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommissionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommissionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommissionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * The body is empty, so calling this through the MembersInjector interface leaves the
     * presenter's fields unchanged.
     */
    @Override
    public void injectMembers(CommissionPresenter instance) {
        // Members are set through the static inject methods.
    }
}
