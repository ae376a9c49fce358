/*
 * Sets the errorHandler, application, imageLoader and appManager fields of a
 * MeetingApplicationDetailsPresenter, one static method for each.
 * MeetingApplicationDetailsPresenterFactory calls these right after constructing the presenter.
 * Since the fields are written from outside the class, renaming them or making them private
 * requires updating these assignments.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingApplicationDetailsPresenterMembersInjector
    implements MembersInjector<MeetingApplicationDetailsPresenter> {

  /**
   * Does nothing; it is the static methods below that fill the presenter's fields.
   */
  @Override
  public void injectMembers(MeetingApplicationDetailsPresenter instance) {}

  public static void injectErrorHandler(
      MeetingApplicationDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      MeetingApplicationDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MeetingApplicationDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MeetingApplicationDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
