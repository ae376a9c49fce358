package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's fields directly from another class, so those fields must stay non-private
 * and the presenter must stay in this package.
 */
public final class AssistantPermissionsDetailsPresenter_MembersInjector implements dagger.MembersInjector<AssistantPermissionsDetailsPresenter> {
  public static void injectErrorHandler(
      AssistantPermissionsDetailsPresenter instance, RxErrorHandler errorHandler) {
    // There is no null check; whatever the provider returned is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AssistantPermissionsDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AssistantPermissionsDetailsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AssistantPermissionsDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
