/*
 * Assigns the error handler, application, image loader and app manager straight into an
 * AddBCardHonorPresenter's fields, one static method per field. AddBCardHonorPresenterFactory
 * calls these right after it constructs the presenter. The overridden injectMembers does nothing,
 * so passing a presenter to it leaves those fields untouched.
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
public final class AddBCardHonorPresenterMembersInjector implements dagger.MembersInjector<AddBCardHonorPresenter> {
  @Override
  public void injectMembers(AddBCardHonorPresenter instance) {}

  public static void injectErrorHandler(AddBCardHonorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddBCardHonorPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddBCardHonorPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddBCardHonorPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
