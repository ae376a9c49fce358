/*
 * Assigns the four framework dependencies of AddAnnouncePresenter one field at a time through
 * static methods, which a caller invokes after the presenter is built; injectMembers itself does
 * nothing.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAnnouncePresenterMembersInjector implements MembersInjector<AddAnnouncePresenter> {
  @Override
  public void injectMembers(AddAnnouncePresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(AddAnnouncePresenter instance, RxErrorHandler rxErrorHandler
      ) {
    // Writes the field named rxErrorHandler, not errorHandler as in the sibling presenters, so
    // AddAnnouncePresenter must keep a non-private field of that name in this package.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddAnnouncePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddAnnouncePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddAnnouncePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
