package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler, image loader, app manager and Application on an AnnouncePresenter, each
 * by a static method that writes one field. AnnouncePresenterFactory.newInstance calls all four
 * after construction. The injectMembers override leaves the instance unchanged.
 */
public final class AnnouncePresenterMembersInjector implements MembersInjector<AnnouncePresenter> {
  @Override
  public void injectMembers(AnnouncePresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Direct write to errorHandler; a null handler is stored unchanged.
   */
  public static void injectErrorHandler(AnnouncePresenter announcePresenter, RxErrorHandler errorHandler) {
    announcePresenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AnnouncePresenter announcePresenter, ImageLoader imageLoader) {
    announcePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnnouncePresenter announcePresenter, AppManager appManager) {
    announcePresenter.appManager = appManager;
  }

  public static void injectApplication(AnnouncePresenter announcePresenter, Application application) {
    announcePresenter.application = application;
  }
}
