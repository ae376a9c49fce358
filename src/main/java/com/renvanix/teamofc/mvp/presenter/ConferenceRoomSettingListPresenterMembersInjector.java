/*
 * Writes each injected framework field of ConferenceRoomSettingListPresenter by direct assignment
 * in its own static method, called in turn by ConferenceRoomSettingListPresenterFactory after
 * construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomSettingListPresenterMembersInjector implements MembersInjector<ConferenceRoomSettingListPresenter> {
  @Override
  public void injectMembers(ConferenceRoomSettingListPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(ConferenceRoomSettingListPresenter instance,
      RxErrorHandler errorHandler) {
    // Accepts null and overwrites any earlier value; the presenter's errorHandler, application,
    // imageLoader and appManager fields must stay non-private for these same-package writes.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConferenceRoomSettingListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConferenceRoomSettingListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConferenceRoomSettingListPresenter instance,
      AppManager appManager) {
    // Last field the factory sets before returning the presenter.
    instance.appManager = appManager;
  }
}
