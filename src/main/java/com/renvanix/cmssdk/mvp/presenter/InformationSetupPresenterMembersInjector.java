/*
 * Holds one static setter per injectable field of InformationSetupPresenter.
 * InformationSetupPresenterFactory calls all four after construction to fill in the error handler,
 * Application, image loader and app manager.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationSetupPresenterMembersInjector implements MembersInjector<InformationSetupPresenter> {

  @Override
  public void injectMembers(InformationSetupPresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Direct assignment with no null check: whatever handler is passed, including null, replaces the
   * previous one.
   */
  public static void injectRxErrorHandler(InformationSetupPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(InformationSetupPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InformationSetupPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InformationSetupPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
