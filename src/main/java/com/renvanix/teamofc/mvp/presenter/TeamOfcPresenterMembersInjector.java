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
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  private javax.inject.Provider<List<TQAMenusBean>> menusProvider;
  private javax.inject.Provider<List<Integer>> idsProvider;
  private javax.inject.Provider<BaseRecyAdapter> adapterProvider;
  private javax.inject.Provider<TOABannerAdapter> bannerAdapterProvider;

  public TeamOfcPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<List<TQAMenusBean>> menusProvider, javax.inject.Provider<List<Integer>> idsProvider, javax.inject.Provider<BaseRecyAdapter> adapterProvider, javax.inject.Provider<TOABannerAdapter> bannerAdapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.menusProvider = menusProvider;
    this.idsProvider = idsProvider;
    this.adapterProvider = adapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  @Override
  public void injectMembers(TeamOfcPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMenus(instance, menusProvider.get());
    injectIds(instance, idsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
  }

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
    instance.tqaMenus = menus;
  }

  /**
   * Same as menus: the list is shared, not copied, and null is accepted.
   */
  public static void injectIds(TeamOfcPresenter instance, List<Integer> ids) {
    instance.bannerResIds = ids;
  }

  /**
   * The adapter instance is stored as given, so an adapter shared elsewhere is the same object
   * here.
   */
  public static void injectAdapter(TeamOfcPresenter instance, BaseRecyAdapter adapter) {
    instance.recyAdapter = adapter;
  }

  public static void injectBannerAdapter(TeamOfcPresenter instance, TOABannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }
}
