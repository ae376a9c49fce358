/*
 * Gives MatterCalendarPresenter its errorHandler, application, imageLoader and appManager by
 * assigning the fields directly, with one static method per field. MatterCalendarPresenterFactory
 * calls all four methods after constructing the presenter. Making any of these fields private
 * would break compilation here.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatterCalendarPresenterMembersInjector
    implements MembersInjector<MatterCalendarPresenter> {

  /**
   * Empty override; field values arrive only through the static methods.
   */
  @Override
  public void injectMembers(MatterCalendarPresenter instance) {}

  public static void injectErrorHandler(
      MatterCalendarPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      MatterCalendarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MatterCalendarPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MatterCalendarPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
