package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TeamAssistantPresenter from six providers. Creating the factory resolves nothing,
 * because the providers are only asked for values inside createPresenter.
 */
public final class TeamAssistantPresenterFactory implements Factory<TeamAssistantPresenter> {
  private final Provider<AssistantListContract.Model> modelProvider;

  private final Provider<AssistantListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each call makes a new presenter and nothing is cached, so whether presenters share anything
   * depends only on what the providers hand out.
   */
  @Override
  public TeamAssistantPresenter get() {
    return createPresenter();
  }

  public TeamAssistantPresenterFactory(
      Provider<AssistantListContract.Model> modelProvider,
      Provider<AssistantListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Model and view go in through the constructor. The other four arrive by field assignment
   * afterwards, so they are still unset while the presenter constructor runs.
   */
  public TeamAssistantPresenter createPresenter() {
    TeamAssistantPresenter result =
        new TeamAssistantPresenter(modelProvider.get(), rootViewProvider.get());
    // Provider results are not checked for null and are stored as they come. If any get() throws,
    // the half-filled presenter is dropped and never returned.
    TeamAssistantPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    TeamAssistantPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TeamAssistantPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TeamAssistantPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Same as calling the constructor, with the arguments passed through in the same order.
   */
  public static TeamAssistantPresenterFactory create(
      Provider<AssistantListContract.Model> modelProvider,
      Provider<AssistantListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamAssistantPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
