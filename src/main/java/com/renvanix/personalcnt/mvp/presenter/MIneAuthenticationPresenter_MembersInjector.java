/*
 * Static setters that assign four shared objects onto a MIneAuthenticationPresenter's fields;
 * MIneAuthenticationPresenter_Factory calls them right after construction, and injectMembers is
 * left empty.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MIneAuthenticationPresenter_MembersInjector implements MembersInjector<MIneAuthenticationPresenter> {
  public MIneAuthenticationPresenter_MembersInjector() {
  }

  /**
   * Assigns without a null check; the field must remain non-private and visible in this package.
   */
  public static void injectErrorHandler(MIneAuthenticationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MIneAuthenticationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MIneAuthenticationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MIneAuthenticationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Going through this method alone leaves all four fields unset.
   */
  @Override
  public void injectMembers(MIneAuthenticationPresenter instance) {
    // Members are set through the static inject methods.
  }
}
