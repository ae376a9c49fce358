/*
 * Sets the framework dependencies of an AddBCardCareerPresenter by assigning its fields directly,
 * with one static method each for the error handler, application, image loader and app manager.
 * The instance method injectMembers has an empty body, so only the static methods change the
 * presenter. Each static method stores its argument as given, null included.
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
public final class AddBCardCareerPresenterMembersInjector implements dagger.MembersInjector<AddBCardCareerPresenter> {
  @Override
  public void injectMembers(AddBCardCareerPresenter instance) {}

  public static void injectErrorHandler(AddBCardCareerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddBCardCareerPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddBCardCareerPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddBCardCareerPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
