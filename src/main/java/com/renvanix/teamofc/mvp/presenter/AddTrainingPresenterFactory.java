/*
 * Produces AddTrainingPresenter objects. The CreateTrainingContract model and view are passed to
 * the constructor, then four more collaborators are set through
 * AddTrainingPresenterMembersInjector. No state is kept beyond the six providers, and each get or
 * newInstance call constructs a fresh presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTrainingPresenterFactory implements Factory<AddTrainingPresenter> {
  /**
   * Stored only; the providers are first queried when newInstance runs.
   */
  private final Provider<CreateTrainingContract.Model> modelProvider;

  private final Provider<CreateTrainingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddTrainingPresenterFactory(
      Provider<CreateTrainingContract.Model> modelProvider,
      Provider<CreateTrainingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddTrainingPresenter get() {
    return newInstance();
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static AddTrainingPresenterFactory create(
      Provider<CreateTrainingContract.Model> modelProvider,
      Provider<CreateTrainingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddTrainingPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per call, so three presenters cost eighteen provider calls;
   * whether any object is shared between them depends on how each provider is bound.
   */
  public AddTrainingPresenter newInstance() {
    AddTrainingPresenter instance = new AddTrainingPresenter(modelProvider.get(), viewProvider.get());
    // Set after construction, so the constructor body cannot depend on these four fields having
    // values from this factory.
    AddTrainingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddTrainingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddTrainingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddTrainingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
