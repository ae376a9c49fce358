/*
 * Writes the error handler, application, image loader and app manager into a
 * BCardPersonInfoPresenter's fields, one static method per field. BCardPersonInfoPresenterFactory
 * calls all four after building the presenter. The injectMembers override is empty, so it leaves
 * those fields as they were.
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
public final class BCardPersonInfoPresenterMembersInjector implements dagger.MembersInjector<BCardPersonInfoPresenter> {
  @Override
  public void injectMembers(BCardPersonInfoPresenter instance) {}

  public static void injectErrorHandler(BCardPersonInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Assigns the value as passed, null included.
  public static void injectApplication(BCardPersonInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BCardPersonInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BCardPersonInfoPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
