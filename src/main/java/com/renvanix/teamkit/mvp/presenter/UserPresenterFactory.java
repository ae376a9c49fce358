/*
 * Builds UserPresenter instances from seven providers. The permission model and view go to the
 * constructor. UserPresenterMembersInjector is then given the error handler, app manager,
 * application, the GithubUser list and the RecyclerView adapter. No image loader is involved,
 * unlike the other presenter factories here. Only providers are stored, so each get or
 * newPresenter call produces a new presenter with values taken from the providers at that moment.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.entity.GithubUser;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PermissionContract.PermissionModel> modelProvider;

  private final javax.inject.Provider<PermissionContract.PermissionView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<GithubUser>> itemsProvider;

  private final javax.inject.Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * The provider order differs from the other factories: app manager comes before application, and
   * the list and adapter come last. create uses the same order.
   */
  public UserPresenterFactory(javax.inject.Provider<PermissionContract.PermissionModel> modelProvider,
      javax.inject.Provider<PermissionContract.PermissionView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<GithubUser>> itemsProvider,
      javax.inject.Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Declared to return Object because the Factory interface is implemented without a type
   * argument; newPresenter gives the typed result.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public static UserPresenterFactory create(
      javax.inject.Provider<PermissionContract.PermissionModel> modelProvider,
      javax.inject.Provider<PermissionContract.PermissionView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<GithubUser>> itemsProvider,
      javax.inject.Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, itemsProvider, adapterProvider);
  }

  public UserPresenter newPresenter() {
    UserPresenter presenter = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    UserPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The list and adapter are set before the presenter is returned. requestUsers fills this list
    // and notifies this adapter, so whether the screen shows the loaded users depends on the
    // providers handing the view the same instances.
    UserPresenterMembersInjector.injectDataList(presenter, itemsProvider.get());
    UserPresenterMembersInjector.injectAdapter(presenter, adapterProvider.get());
    return presenter;
  }
}
