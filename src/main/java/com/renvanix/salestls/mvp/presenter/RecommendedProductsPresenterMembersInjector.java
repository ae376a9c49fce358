/*
 * Static helpers that assign one dependency apiece to RecommendedProductsPresenter's m-prefixed
 * fields. RecommendedProductsPresenterFactory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedProductsPresenterMembersInjector implements MembersInjector<RecommendedProductsPresenter> {
  @Override
  public void injectMembers(RecommendedProductsPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(RecommendedProductsPresenter instance, RxErrorHandler errorHandler) {
    // Because this class writes the field directly, mErrorHandler, mApplication, mImageLoader and
    // mAppManager cannot be private and must stay package-visible. A null value is stored
    // unchanged, and a null instance throws NullPointerException.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RecommendedProductsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RecommendedProductsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RecommendedProductsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
