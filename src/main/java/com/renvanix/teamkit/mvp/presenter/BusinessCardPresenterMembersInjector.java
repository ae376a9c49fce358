/*
 * Assigns the four dependency fields of a BusinessCardPresenter, one static method each.
 * BusinessCardPresenterFactory invokes them in sequence after constructing the presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessCardPresenterMembersInjector implements MembersInjector<BusinessCardPresenter> {
  /**
   * Does nothing: the only code that sets these fields is the group of static methods that the
   * factory calls.
   */
  @Override
  public void injectMembers(BusinessCardPresenter instance) {}

  /**
   * Writes the handler straight into mErrorHandler with no null check, so the presenter gets
   * whatever the provider returned.
   */
  public static void injectRxErrorHandler(
      BusinessCardPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BusinessCardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BusinessCardPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BusinessCardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
