package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Adds injectAdapter and injectList to the four common setters. All of them assign presenter
 * fields directly, so those fields must be accessible from this package.
 */
public final class TeamApplyPresenterMembersInjector implements dagger.MembersInjector<TeamApplyPresenter> {
  public static void injectRxErrorHandler(TeamApplyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TeamApplyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamApplyPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamApplyPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(TeamApplyPresenter instance, TeamApplyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference as returned by the provider. Any other holder of that same list
   * object sees changes made through mList. Null is stored unchecked.
   */
  public static void injectList(TeamApplyPresenter instance, List<TeamApplyBean> mList) {
    instance.mList = mList;
  }
}
