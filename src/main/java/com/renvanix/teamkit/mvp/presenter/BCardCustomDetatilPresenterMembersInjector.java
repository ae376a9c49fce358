/*
 * Fills four fields of a BCardCustomDetatilPresenter, the error handler, application, image loader
 * and app manager, by direct assignment with one static method per field.
 * BCardCustomDetatilPresenterFactory calls these once the presenter exists. The overridden
 * injectMembers is empty and changes nothing, and each setter keeps its argument as passed.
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
public final class BCardCustomDetatilPresenterMembersInjector implements dagger.MembersInjector<BCardCustomDetatilPresenter> {
  @Override
  public void injectMembers(BCardCustomDetatilPresenter instance) {}

  public static void injectErrorHandler(BCardCustomDetatilPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BCardCustomDetatilPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BCardCustomDetatilPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BCardCustomDetatilPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
