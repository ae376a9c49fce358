/*
 * Sets a BCardDynamicPresenter's error handler, application, image loader and app manager fields
 * by direct assignment, one static method each, used by BCardDynamicPresenterFactory after
 * construction. Its injectMembers override has an empty body, so only the static methods change
 * the presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BCardDynamicPresenterMembersInjector implements dagger.MembersInjector<BCardDynamicPresenter> {
  @Override
  public void injectMembers(BCardDynamicPresenter instance) {}

  public static void injectErrorHandler(BCardDynamicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BCardDynamicPresenter instance,
      Application application) {
    instance.application = application;
  }

  // Stores the reference unchecked, so a null is kept as is.
  public static void injectImageLoader(BCardDynamicPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BCardDynamicPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
