/*
 * Fills the errorHandler, application, imageLoader and appManager fields of an already built
 * OccupationAuthPresenter. OccupationAuthPresenterFactory invokes these static setters one after
 * another right after construction. Each is an unchecked assignment, so passing null stores null
 * and repeating a call replaces the earlier value.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OccupationAuthMembersInjector implements dagger.MembersInjector<OccupationAuthPresenter> {
  public OccupationAuthMembersInjector() {}

  public static void injectErrorHandler(OccupationAuthPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OccupationAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OccupationAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OccupationAuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * OccupationAuthPresenterFactory never goes through this method; the fields come only from the
     * static setters above.
     */
    @Override
    public void injectMembers(OccupationAuthPresenter instance) {
        // Members are set through the static inject methods.
    }
}
