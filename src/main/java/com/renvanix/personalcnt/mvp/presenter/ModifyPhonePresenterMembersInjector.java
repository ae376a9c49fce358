/*
 * Writes the four dependency fields of ModifyPhonePresenter directly, with one static method per
 * field. ModifyPhonePresenterFactory calls these methods right after constructing the presenter.
 * The writes only compile while those fields stay visible within this package.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPhonePresenterMembersInjector
    implements MembersInjector<ModifyPhonePresenter> {
  /**
   * The body is empty, so passing a presenter here leaves all four fields as they were. Only the
   * static methods below assign them.
   */
  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
  }

  public static void injectErrorHandler(
      ModifyPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ModifyPhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ModifyPhonePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      ModifyPhonePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
