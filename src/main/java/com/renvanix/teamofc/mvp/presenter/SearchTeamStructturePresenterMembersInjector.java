package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into the presenter's fields. Those fields must stay
 * non-private and reachable from this package. Values, including null, are stored without checks.
 */
public final class SearchTeamStructturePresenterMembersInjector implements dagger.MembersInjector<SearchTeamStructturePresenter> {
  public static void injectRxErrorHandler(SearchTeamStructturePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchTeamStructturePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchTeamStructturePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchTeamStructturePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
