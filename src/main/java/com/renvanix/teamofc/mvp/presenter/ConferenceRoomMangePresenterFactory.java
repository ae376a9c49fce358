/*
 * Produces a ConferenceRoomMangePresenter on each get call. A ConferenceRoomApplyListContract
 * model and view go into its constructor. ConferenceRoomMangePresenterMembersInjector then stores
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager in its fields. The factory
 * keeps only the six providers, so it can be shared and asked repeatedly, each call yielding a
 * separate presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConferenceRoomMangePresenterFactory implements Factory<ConferenceRoomMangePresenter> {
  /**
   * Supplies the ConferenceRoomApplyListContract model; both this and viewProvider are read once
   * per get and fixed in type by the presenter's constructor.
   */
  private final Provider<ConferenceRoomApplyListContract.Model> modelProvider;

  private final Provider<ConferenceRoomApplyListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConferenceRoomMangePresenterFactory(
      Provider<ConferenceRoomApplyListContract.Model> modelProvider,
      Provider<ConferenceRoomApplyListContract.View> viewProvider,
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
  public ConferenceRoomMangePresenter get() {
    // Construction must precede the four injector calls, which write to this instance; until they
    // run, those fields are null.
    ConferenceRoomMangePresenter instance = new ConferenceRoomMangePresenter(modelProvider.get(), viewProvider.get());
    // Each value comes straight from its provider at this moment; an exception from any provider
    // ends get without returning the presenter.
    ConferenceRoomMangePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConferenceRoomMangePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConferenceRoomMangePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConferenceRoomMangePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor with the same argument order.
   */
  public static ConferenceRoomMangePresenterFactory create(
      Provider<ConferenceRoomApplyListContract.Model> modelProvider,
      Provider<ConferenceRoomApplyListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConferenceRoomMangePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
