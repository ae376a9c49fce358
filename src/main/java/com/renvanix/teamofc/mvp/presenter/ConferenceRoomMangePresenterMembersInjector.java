/*
 * Sets ConferenceRoomMangePresenter's error handler, Application, ImageLoader and AppManager one
 * field per static method; ConferenceRoomMangePresenterFactory calls all four right after the
 * constructor.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomMangePresenterMembersInjector implements MembersInjector<ConferenceRoomMangePresenter> {
  @Override
  public void injectMembers(ConferenceRoomMangePresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(ConferenceRoomMangePresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment, so nulls are stored as given and later calls overwrite earlier ones. The
    // presenter field must be visible to this package, so making it private breaks this class.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConferenceRoomMangePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConferenceRoomMangePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConferenceRoomMangePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
