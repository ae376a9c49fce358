/*
 * Builds SelectionAssistantPresenter objects for Dagger by combining an AssistantSelectContract
 * model and view with four framework services. The factory holds six providers and does not call
 * any of them until get(). Each get() passes the resolved model and view to the presenter's
 * constructor. It then fills the error handler, application, image loader and app manager fields
 * through the static setters of SelectionAssistantPresenterMembersInjector. Because of this
 * two-step order, the constructor only ever sees the model and view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionAssistantPresenterFactory implements Factory<SelectionAssistantPresenter> {
  /**
   * Resolved once per get() call for the constructor's model argument.
   */
  private final Provider<AssistantSelectContract.Model> modelProvider;

  private final Provider<AssistantSelectContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplied to the presenter as a field, never as a constructor argument.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SelectionAssistantPresenterFactory(
      Provider<AssistantSelectContract.Model> modelProvider,
      Provider<AssistantSelectContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call makes a separate presenter and asks each provider for one value. A failure in any
   * provider propagates out, and no presenter is returned.
   */
  @Override
  public SelectionAssistantPresenter get() {
    SelectionAssistantPresenter instance = new SelectionAssistantPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so presenter constructor code cannot rely on errorHandler,
    // application, imageLoader or appManager; they are null until these four lines finish.
    SelectionAssistantPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectionAssistantPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectionAssistantPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectionAssistantPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as new SelectionAssistantPresenterFactory(...). The providers are stored and are first
   * used by get().
   */
  public static SelectionAssistantPresenterFactory create(
      Provider<AssistantSelectContract.Model> modelProvider,
      Provider<AssistantSelectContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SelectionAssistantPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
