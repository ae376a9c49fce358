/*
 * Writes the four framework fields of ConferenceRoomApplyPresenter through separate static methods
 * that ConferenceRoomApplyPresenterFactory calls in order after building the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomApplyPresenterMembersInjector implements MembersInjector<ConferenceRoomApplyPresenter> {
  @Override
  public void injectMembers(ConferenceRoomApplyPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(ConferenceRoomApplyPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no check, so a null or repeated call simply replaces the field; the
    // field must stay non-private in this package for the write to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConferenceRoomApplyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConferenceRoomApplyPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConferenceRoomApplyPresenter instance,
      AppManager appManager) {
    // Last of the four setters the factory calls before returning the presenter.
    instance.appManager = appManager;
  }
}
