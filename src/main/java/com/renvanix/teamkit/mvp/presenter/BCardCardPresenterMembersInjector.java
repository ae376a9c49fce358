/*
 * Puts the error handler, application, image loader and app manager into a BCardCardPresenter by
 * plain field assignment, one static method each, as BCardCardPresenterFactory does after
 * construction. injectMembers is overridden with an empty body and sets none of them.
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
public final class BCardCardPresenterMembersInjector implements dagger.MembersInjector<BCardCardPresenter> {
  @Override
  public void injectMembers(BCardCardPresenter instance) {}

  public static void injectErrorHandler(BCardCardPresenter instance,
      RxErrorHandler errorHandler) {
    // Does not check the argument, so a null replaces any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BCardCardPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BCardCardPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BCardCardPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
