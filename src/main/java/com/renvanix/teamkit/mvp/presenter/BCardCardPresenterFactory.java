/*
 * Builds BCardCardPresenter objects from a UserCardModel and UserCardView, then completes each
 * with an error handler, application, image loader and app manager through
 * BCardCardPresenterMembersInjector. The six providers are captured once in the constructor and
 * read only in get(). Each get() call makes a new presenter and asks each provider once.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.UserCardContract.UserCardModel;
import com.renvanix.teamkit.mvp.contract.UserCardContract.UserCardView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BCardCardPresenterFactory implements Factory<BCardCardPresenter> {
  private final Provider<UserCardModel> modelProvider;

  private final Provider<UserCardView> viewProvider;

  // This provider and the three below it are read only after the presenter has been constructed,
  // and their values go through the static setters.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BCardCardPresenterFactory(Provider<UserCardModel> modelProvider,
      Provider<UserCardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BCardCardPresenter get() {
    // Construction comes first because the setters below need an existing instance to write into.
    BCardCardPresenter instance =
        new BCardCardPresenter(modelProvider.get(), viewProvider.get());
    BCardCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BCardCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BCardCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BCardCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned with all six dependencies in place: two through the constructor and four through
    // direct field writes.
    return instance;
  }

  // Static form of the constructor. It reads no provider, so it can run before the providers are
  // able to produce values.
  public static BCardCardPresenterFactory create(Provider<UserCardModel> modelProvider,
      Provider<UserCardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BCardCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
