/*
 * Fills six fields of a TeamApplyPresenter: four framework services, the adapter and the list of
 * TeamApplyBean. An instance keeps one provider per field. injectMembers resolves each provider
 * once and passes the value to the matching static setter. TeamApplyPresenterFactory.get() calls
 * the same static setters directly, in the same order, with values it resolved itself. Every
 * setter is a single assignment with no null check.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamApplyPresenterMembersInjector implements dagger.MembersInjector<TeamApplyPresenter> {
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Provider for the adapter field, resolved once per injectMembers call.
   */
  private javax.inject.Provider<TeamApplyAdapter> adapterProvider;
  /**
   * Provider for the list that ends up in the presenter's applies field.
   */
  private javax.inject.Provider<List<TeamApplyBean>> listProvider;

  public TeamApplyPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider, javax.inject.Provider<TeamApplyAdapter> adapterProvider, javax.inject.Provider<List<TeamApplyBean>> listProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public void injectMembers(TeamApplyPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectList(instance, listProvider.get());
  }

  /**
   * Writes the field named errorHandler. The field must not be private, or this same-package
   * assignment would not compile.
   */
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

  /**
   * Stores the parameter mAdapter in the field named adapter, as passed, including null.
   */
  public static void injectAdapter(TeamApplyPresenter instance, TeamApplyAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  /**
   * Stores the list reference in the field named applies. The assignment alone makes no copy, so
   * later changes made through the caller's reference act on the same list object.
   */
  public static void injectList(TeamApplyPresenter instance, List<TeamApplyBean> mList) {
    instance.applies = mList;
  }
}
