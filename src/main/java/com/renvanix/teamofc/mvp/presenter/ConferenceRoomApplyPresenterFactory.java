/*
 * Creates ConferenceRoomApplyPresenter instances from a ConferenceRoomListContract model and view,
 * which are passed to the constructor. It then sets the error handler, Application, ImageLoader
 * and AppManager fields through ConferenceRoomApplyPresenterMembersInjector. All six providers are
 * captured once in final fields, and each get call reads every one of them a single time to build
 * a fresh presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomApplyPresenterFactory implements Factory<ConferenceRoomApplyPresenter> {
  /**
   * Its type, like viewProvider's, must match the ConferenceRoomApplyPresenter constructor
   * parameters; changing those means changing both providers and the create signature together.
   */
  private final Provider<ConferenceRoomListContract.Model> modelProvider;

  private final Provider<ConferenceRoomListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConferenceRoomApplyPresenterFactory(
      Provider<ConferenceRoomListContract.Model> modelProvider,
      Provider<ConferenceRoomListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConferenceRoomApplyPresenter get() {
    // The presenter exists before any framework field is set, so its constructor must not use
    // them.
    ConferenceRoomApplyPresenter instance = new ConferenceRoomApplyPresenter(modelProvider.get(), viewProvider.get());
    ConferenceRoomApplyPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConferenceRoomApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConferenceRoomApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConferenceRoomApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // By here all four fields hold the values just fetched; nothing else is done to the presenter
    // before it is returned.
    return instance;
  }

  public static ConferenceRoomApplyPresenterFactory create(
      Provider<ConferenceRoomListContract.Model> modelProvider,
      Provider<ConferenceRoomListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConferenceRoomApplyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
