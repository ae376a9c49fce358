/*
 * Holds static setters that write an ArticleDetailPresenter's error handler, Application, image
 * loader and app manager fields directly. ArticleDetailPresenterFactory calls all four right after
 * constructing the presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailPresenterMembersInjector implements MembersInjector<ArticleDetailPresenter> {

  @Override
  public void injectMembers(ArticleDetailPresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Assigns with no null check, so a null handler is stored as given, and calling this again
   * replaces the earlier value.
   */
  public static void injectRxErrorHandler(ArticleDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ArticleDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ArticleDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ArticleDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
