package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardInfoContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates NotAgentPresenter from the model and view, then sets its four remaining fields through
 * NotAgentPresenterMembersInjector.
 */
public final class NotAgentPresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<CardInfoContract.CardInfoModel> modelProvider;

  private final javax.a.a_2<CardInfoContract.CardInfoView> viewProvider;

  private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.integration.d> appManagerProvider;

  public NotAgentPresenterFactory(javax.a.a_2<CardInfoContract.CardInfoModel> modelProvider,
      javax.a.a_2<CardInfoContract.CardInfoView> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.integration.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Object get() {
    // No instance is kept, so every call produces a fresh presenter.
    return newPresenter();
  }

  /**
   * Argument order matches the constructor exactly.
   */
  public static NotAgentPresenterFactory create(
      javax.a.a_2<CardInfoContract.CardInfoModel> modelProvider,
      javax.a.a_2<CardInfoContract.CardInfoView> viewProvider,
      javax.a.a_2<RxErrorHandler> errorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.integration.d> appManagerProvider) {
    return new NotAgentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public NotAgentPresenter newPresenter() {
    // All six providers are read again for each presenter built.
    NotAgentPresenter presenter = new NotAgentPresenter(modelProvider.get(), viewProvider.get());
    // The fields are assigned only after the constructor returns, so they cannot be used during
    // construction.
    NotAgentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NotAgentPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    NotAgentPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NotAgentPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
