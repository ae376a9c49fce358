/*
 * Writes values into NotAgentPresenter's package-visible fields through static setters, which the
 * factory calls once per field right after construction. injectMembers does nothing, so an
 * instance that only goes through it keeps all four fields null.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotAgentPresenterMembersInjector implements dagger.MembersInjector<NotAgentPresenter> {
  @Override
  public void injectMembers(NotAgentPresenter instance) {}

  public static void injectErrorHandler(NotAgentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NotAgentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NotAgentPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NotAgentPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
