/*
 * Sets the four framework dependencies of an InvestigationSettingListPresenter by assigning its
 * errorHandler, application, imageLoader and appManager fields directly, with one static method
 * per field. Those fields are written from another class, so they must stay visible within this
 * package or this code stops compiling.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestigationSettingListPresenterMembersInjector
    implements MembersInjector<InvestigationSettingListPresenter> {

  /**
   * Empty: nothing is set unless a caller invokes the static setters below.
   */
  @Override
  public void injectMembers(InvestigationSettingListPresenter instance) {}

  public static void injectErrorHandler(
      InvestigationSettingListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      InvestigationSettingListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      InvestigationSettingListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      InvestigationSettingListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
