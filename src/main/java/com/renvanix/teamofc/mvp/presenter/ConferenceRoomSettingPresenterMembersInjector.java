package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four post-construction fields of ConferenceRoomSettingPresenter by direct assignment,
 * so they must be reachable from this package.
 */
public final class ConferenceRoomSettingPresenterMembersInjector implements MembersInjector<ConferenceRoomSettingPresenter> {
  /**
   * On its own this call leaves every field as it was.
   */
  @Override
  public void injectMembers(ConferenceRoomSettingPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Every setter replaces the existing value and does not reject null.
   */
  public static void injectErrorHandler(ConferenceRoomSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConferenceRoomSettingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConferenceRoomSettingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConferenceRoomSettingPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
