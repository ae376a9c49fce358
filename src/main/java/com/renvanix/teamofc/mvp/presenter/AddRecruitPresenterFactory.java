/*
 * Builds AddRecruitPresenter objects. The CreateRecruitContract model and view go into the
 * constructor, and four more collaborators are then assigned through
 * AddRecruitPresenterMembersInjector. The factory keeps no state beyond the six providers, and
 * each request yields a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRecruitPresenterFactory implements Factory<AddRecruitPresenter> {
  /**
   * Held unqueried until newInstance runs, so no dependency is created just by building the
   * factory.
   */
  private final Provider<CreateRecruitContract.Model> modelProvider;

  private final Provider<CreateRecruitContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddRecruitPresenterFactory(
      Provider<CreateRecruitContract.Model> modelProvider,
      Provider<CreateRecruitContract.View> viewProvider,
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
  public AddRecruitPresenter get() {
    return newInstance();
  }

  /**
   * Static shortcut that builds the same factory the public constructor would, with the providers
   * in the same order.
   */
  public static AddRecruitPresenterFactory create(
      Provider<CreateRecruitContract.Model> modelProvider,
      Provider<CreateRecruitContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddRecruitPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Asks each of the six providers once per call, for example three presenters mean eighteen
   * provider calls; whether the presenters share instances is decided by the provider bindings.
   */
  public AddRecruitPresenter newInstance() {
    AddRecruitPresenter instance = new AddRecruitPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already finished, so these four fields are still unassigned by this
    // factory while the constructor body runs.
    AddRecruitPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddRecruitPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddRecruitPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddRecruitPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
