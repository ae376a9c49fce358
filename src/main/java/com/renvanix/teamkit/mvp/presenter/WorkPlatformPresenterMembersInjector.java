/*
 * Assigns a WorkPlatformPresenter's error handler, application, image loader and app manager
 * fields, one static method each, which WorkPlatformPresenterFactory calls right after
 * construction. The overridden injectMembers has an empty body, so it does not set these fields.
 * Each setter stores its argument without checks.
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
public final class WorkPlatformPresenterMembersInjector implements dagger.MembersInjector<WorkPlatformPresenter> {
  @Override
  public void injectMembers(WorkPlatformPresenter instance) {}

  public static void injectErrorHandler(WorkPlatformPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WorkPlatformPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WorkPlatformPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WorkPlatformPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
