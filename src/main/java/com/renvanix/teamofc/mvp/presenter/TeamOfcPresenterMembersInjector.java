package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns eight presenter fields directly from this package, so each must stay non-private.
 */
public final class TeamOfcPresenterMembersInjector implements MembersInjector<TeamOfcPresenter> {
  public static void injectErrorHandler(TeamOfcPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamOfcPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamOfcPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamOfcPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Keeps the caller's list reference without copying. Later changes to that list, from either
   * side, are seen by both.
   */
  public static void injectMenus(TeamOfcPresenter instance, List<TQAMenusBean> menus) {
    instance.menus = menus;
  }

  /**
   * Same as menus: the list is shared, not copied, and null is accepted.
   */
  public static void injectIds(TeamOfcPresenter instance, List<Integer> ids) {
    instance.ids = ids;
  }

  /**
   * The adapter instance is stored as given, so an adapter shared elsewhere is the same object
   * here.
   */
  public static void injectAdapter(TeamOfcPresenter instance, BaseRecyAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBannerAdapter(TeamOfcPresenter instance, TOABannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }
}
