/*
 * Builds a ConferenceRoomSettingListPresenter whenever get is called, giving its constructor an
 * EditRoomListContract model and view. It then fills the error handler, Application, ImageLoader
 * and AppManager fields through ConferenceRoomSettingListPresenterMembersInjector. Providers are
 * set once at construction and never replaced, so every presenter from one factory draws on the
 * same six sources.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomSettingListPresenterFactory implements Factory<ConferenceRoomSettingListPresenter> {
  /**
   * EditRoomListContract model source; with viewProvider it must match the presenter constructor's
   * parameter types and (model, view) order.
   */
  private final Provider<EditRoomListContract.Model> modelProvider;

  private final Provider<EditRoomListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConferenceRoomSettingListPresenterFactory(
      Provider<EditRoomListContract.Model> modelProvider,
      Provider<EditRoomListContract.View> viewProvider,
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
  public ConferenceRoomSettingListPresenter get() {
    // The four framework fields are still null while the constructor runs, because injection only
    // starts on the next line.
    ConferenceRoomSettingListPresenter instance = new ConferenceRoomSettingListPresenter(modelProvider.get(), viewProvider.get());
    ConferenceRoomSettingListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConferenceRoomSettingListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConferenceRoomSettingListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // AppManager is written last; the four calls are independent, so their order only sets which
    // provider is asked first.
    ConferenceRoomSettingListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns a new factory
   * without further work.
   */
  public static ConferenceRoomSettingListPresenterFactory create(
      Provider<EditRoomListContract.Model> modelProvider,
      Provider<EditRoomListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConferenceRoomSettingListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
