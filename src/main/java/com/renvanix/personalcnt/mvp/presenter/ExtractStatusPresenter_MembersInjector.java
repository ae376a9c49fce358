/*
 * Writes four shared objects (error handler, Application, image loader, AppManager) straight into
 * an ExtractStatusPresenter's fields through static setters, while the interface method does
 * nothing.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExtractStatusPresenter_MembersInjector implements MembersInjector<ExtractStatusPresenter> {

  /**
   * Calling only this leaves all four fields as they were, so callers must use the static methods
   * to fill them.
   */
  @Override
  public void injectMembers(ExtractStatusPresenter instance) {
    // Members are set through the static inject methods.
  }


  /**
   * Stores the argument as given, null included; the target field must stay non-private and
   * reachable from this package for the assignment to compile.
   */
  public static void injectErrorHandler(ExtractStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExtractStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExtractStatusPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExtractStatusPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
