/*
 * Creates a ConferenceRoomSettingPresenter per get call from an ActionContract model and view. It
 * then sets the error handler, Application, ImageLoader and AppManager through the static methods
 * of ConferenceRoomSettingPresenterMembersInjector. It calls those static methods directly rather
 * than the injector's instance injectMembers, so the injector's own providers play no part in this
 * path.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomSettingPresenterFactory implements Factory<ConferenceRoomSettingPresenter> {
  /**
   * ActionContract model provider; its result is the first constructor argument and the view
   * provider's the second.
   */
  private final Provider<ActionContract.Model> modelProvider;

  private final Provider<ActionContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConferenceRoomSettingPresenterFactory(
      Provider<ActionContract.Model> modelProvider,
      Provider<ActionContract.View> viewProvider,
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
  public ConferenceRoomSettingPresenter get() {
    // Constructed first; the framework fields it owns stay null until the four static injector
    // calls below.
    ConferenceRoomSettingPresenter instance = new ConferenceRoomSettingPresenter(modelProvider.get(), viewProvider.get());
    // Each value is fetched from its provider at this point, so a failing provider stops get
    // before the presenter is returned.
    ConferenceRoomSettingPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConferenceRoomSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConferenceRoomSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConferenceRoomSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ConferenceRoomSettingPresenterFactory create(
      Provider<ActionContract.Model> modelProvider,
      Provider<ActionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory for the six providers, in constructor order.
    return new ConferenceRoomSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
