/*
 * Builds TeamApplyPresenter objects for Dagger. It combines a TeamApplyContract model and view
 * with four framework services, a TeamApplyAdapter and a List of TeamApplyBean. Only the model and
 * view go to the constructor. The other six values are resolved afterwards and written into fields
 * through the static setters of TeamApplyPresenterMembersInjector, ending with the adapter and
 * then the list. The factory holds eight providers and resolves none of them before get(). As a
 * result, the presenter's constructor can use neither the services nor the adapter or list.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamApplyPresenterFactory implements Factory<TeamApplyPresenter> {
  /**
   * Model constructor argument, resolved again on every get() call.
   */
  private final Provider<TeamApplyContract.Model> modelProvider;

  private final Provider<TeamApplyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies the adapter that get() injects into the presenter's adapter field.
   */
  private final Provider<TeamApplyAdapter> adapterProvider;

  /**
   * Supplies the list that get() stores in the presenter's field named applies.
   */
  private final Provider<List<TeamApplyBean>> listProvider;

  public TeamApplyPresenterFactory(
      Provider<TeamApplyContract.Model> modelProvider,
      Provider<TeamApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<TeamApplyAdapter> adapterProvider,
      Provider<List<TeamApplyBean>> listProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  /**
   * Builds a new presenter per call and asks each of the eight providers for one value. Whether
   * the adapter and list are shared between presenters depends on their providers. An exception
   * from any provider aborts the call.
   */
  @Override
  public TeamApplyPresenter get() {
    TeamApplyPresenter instance = new TeamApplyPresenter(modelProvider.get(), viewProvider.get());
    // All six setters run after construction. Presenter constructor code that reads errorHandler,
    // application, imageLoader, appManager, adapter or applies would see null.
    TeamApplyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TeamApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TeamApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and list are set last, in this order, after the four framework services.
    TeamApplyPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    TeamApplyPresenterMembersInjector.injectList(instance, listProvider.get());
    return instance;
  }

  /**
   * Stores all eight providers, like the constructor, without calling any of them.
   */
  public static TeamApplyPresenterFactory create(
      Provider<TeamApplyContract.Model> modelProvider,
      Provider<TeamApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<TeamApplyAdapter> adapterProvider,
      Provider<List<TeamApplyBean>> listProvider) {
    return new TeamApplyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }
}
