/*
 * Writes the four injectable fields of a CmsPresenter through one static method per field.
 * CmsPresenterFactory invokes them in sequence right after building the presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CmsPresenterMembersInjector implements MembersInjector<CmsPresenter> {

  @Override
  public void injectMembers(CmsPresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Plain field write: no copy and no null check, and the last call wins.
   */
  public static void injectRxErrorHandler(CmsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(CmsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CmsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CmsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
