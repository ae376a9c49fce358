/*
 * Sets four collaborator fields on an already-built AddAssistantPresenter, one static method per
 * field, each a plain assignment into its rxErrorHandler, application, imageLoader or appManager
 * field.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAssistantPresenter_MembersInjector
    implements MembersInjector<AddAssistantPresenter> {
  @Override
  public void injectMembers(AddAssistantPresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Each call overwrites the field with no null check, so passing null clears it and a second call
   * replaces the first value; the presenter's fields must be visible to this package for these
   * assignments to compile.
   */
  public static void injectRxErrorHandler(
      AddAssistantPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddAssistantPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddAssistantPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddAssistantPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
