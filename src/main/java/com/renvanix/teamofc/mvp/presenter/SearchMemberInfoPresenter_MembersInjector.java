/*
 * Sets a SearchMemberInfoPresenter's error handler, application, image loader and app manager
 * through four static assignments, called by SearchMemberInfoPresenterFactory once the constructor
 * has returned.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMemberInfoPresenter_MembersInjector
    implements MembersInjector<SearchMemberInfoPresenter> {
  @Override
  public void injectMembers(SearchMemberInfoPresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Each call simply overwrites the field, accepting null and replacing any earlier value; the
   * field has to be visible from this package.
   */
  public static void injectErrorHandler(
      SearchMemberInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchMemberInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchMemberInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchMemberInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
