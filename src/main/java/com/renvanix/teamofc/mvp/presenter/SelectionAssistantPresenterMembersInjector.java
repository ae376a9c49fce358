package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field assignment into the presenter, so the target fields must stay accessible from this
 * package. Arguments, null included, are written as given.
 */
public final class SelectionAssistantPresenterMembersInjector implements dagger.MembersInjector<SelectionAssistantPresenter> {
  public static void injectRxErrorHandler(SelectionAssistantPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SelectionAssistantPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectionAssistantPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectionAssistantPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
