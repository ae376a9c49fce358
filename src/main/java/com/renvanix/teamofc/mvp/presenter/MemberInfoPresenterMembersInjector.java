/*
 * Writes the errorHandler, application, imageLoader and appManager fields of a MemberInfoPresenter
 * through four static methods. MemberInfoPresenterFactory uses them to finish each presenter it
 * builds. These fields must stay visible within this package, because they are assigned from
 * outside the class.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberInfoPresenterMembersInjector implements MembersInjector<MemberInfoPresenter> {

  /**
   * Has an empty body, so calling it alone leaves all four fields unset.
   */
  @Override
  public void injectMembers(MemberInfoPresenter instance) {}

  public static void injectErrorHandler(
      MemberInfoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MemberInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MemberInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MemberInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
