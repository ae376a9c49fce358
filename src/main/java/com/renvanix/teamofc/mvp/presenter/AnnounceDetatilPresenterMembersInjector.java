/*
 * Writes four collaborators into an AnnounceDetatilPresenter through static methods, one field
 * each, with the handler stored in a field named errorHandler.
 * AnnounceDetatilPresenterFactory.newInstance calls all four after construction. Because
 * injectMembers does nothing, these fields are populated only through the static calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnounceDetatilPresenterMembersInjector implements MembersInjector<AnnounceDetatilPresenter> {
  @Override
  public void injectMembers(AnnounceDetatilPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Stores the argument directly in errorHandler; null is kept as is.
   */
  public static void injectErrorHandler(AnnounceDetatilPresenter announceDetatilPresenter, RxErrorHandler errorHandler) {
    announceDetatilPresenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AnnounceDetatilPresenter announceDetatilPresenter, ImageLoader imageLoader) {
    announceDetatilPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnnounceDetatilPresenter announceDetatilPresenter, AppManager appManager) {
    announceDetatilPresenter.appManager = appManager;
  }

  public static void injectApplication(AnnounceDetatilPresenter announceDetatilPresenter, Application application) {
    announceDetatilPresenter.application = application;
  }
}
