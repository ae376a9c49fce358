package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamOfcPresenter from ten providers: model and view, the four common fields, and menus,
 * ids, adapter and bannerAdapter. Creating the factory calls none of them.
 */
public final class TeamOfcPresenterFactory implements Factory<TeamOfcPresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<TQAMenusBean>> menusProvider;

  private final Provider<List<Integer>> idsProvider;

  private final Provider<BaseRecyAdapter> adapterProvider;

  private final Provider<TOABannerAdapter> bannerAdapterProvider;

  /**
   * Each call creates a separate presenter. Whether two presenters share menus, ids or adapters
   * depends only on what those providers return.
   */
  @Override
  public TeamOfcPresenter get() {
    return createPresenter();
  }

  public TeamOfcPresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TQAMenusBean>> menusProvider,
      Provider<List<Integer>> idsProvider,
      Provider<BaseRecyAdapter> adapterProvider,
      Provider<TOABannerAdapter> bannerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.menusProvider = menusProvider;
    this.idsProvider = idsProvider;
    this.adapterProvider = adapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  /**
   * Only model and view reach the constructor. All eight other fields, including the lists and
   * adapters, are assigned afterwards, so none of them can be read inside the presenter
   * constructor.
   */
  public TeamOfcPresenter createPresenter() {
    TeamOfcPresenter result =
        new TeamOfcPresenter(modelProvider.get(), rootViewProvider.get());
    // The four common fields are set first, then the lists and adapters. No null check is applied
    // to any provider result, and a throw from any provider abandons the presenter before it is
    // returned.
    TeamOfcPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamOfcPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamOfcPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamOfcPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // The list references go in uncopied, so changes made through another holder of the same list
    // show up in this presenter.
    TeamOfcPresenterMembersInjector.injectMenus(result, menusProvider.get());
    TeamOfcPresenterMembersInjector.injectIds(result, idsProvider.get());
    TeamOfcPresenterMembersInjector.injectAdapter(result, adapterProvider.get());
    TeamOfcPresenterMembersInjector.injectBannerAdapter(result, bannerAdapterProvider.get());
    return result;
  }

  /**
   * Equivalent to the constructor. The ten arguments must keep the constructor's order.
   */
  public static TeamOfcPresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TQAMenusBean>> menusProvider,
      Provider<List<Integer>> idsProvider,
      Provider<BaseRecyAdapter> adapterProvider,
      Provider<TOABannerAdapter> bannerAdapterProvider) {
    return new TeamOfcPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, menusProvider, idsProvider, adapterProvider, bannerAdapterProvider);
  }
}
