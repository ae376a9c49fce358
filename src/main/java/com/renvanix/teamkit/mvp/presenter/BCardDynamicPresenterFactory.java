/*
 * Creates BCardDynamicPresenter objects by passing a TrendsListModel and TrendsListView to the
 * constructor, then assigning an error handler, application, image loader and app manager through
 * BCardDynamicPresenterMembersInjector. get() is the only place the providers are read. It calls
 * each provider once and returns a new presenter every time, holding no reference afterwards.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.TrendsListContract.TrendsListModel;
import com.renvanix.teamkit.mvp.contract.TrendsListContract.TrendsListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BCardDynamicPresenterFactory implements Factory<BCardDynamicPresenter> {
  private final Provider<TrendsListModel> modelProvider;

  private final Provider<TrendsListView> viewProvider;

  // The four providers from here down feed field setters, not the constructor.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BCardDynamicPresenterFactory(Provider<TrendsListModel> modelProvider,
      Provider<TrendsListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BCardDynamicPresenter get() {
    // The presenter must exist before its fields can be assigned, so construction comes first and
    // the four framework objects follow.
    BCardDynamicPresenter instance =
        new BCardDynamicPresenter(modelProvider.get(), viewProvider.get());
    BCardDynamicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BCardDynamicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BCardDynamicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // This is the last of the four assignments, and after it the presenter is returned fully
    // wired.
    BCardDynamicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Equivalent to new BCardDynamicPresenterFactory with the same arguments, and it calls no
  // provider.
  public static BCardDynamicPresenterFactory create(Provider<TrendsListModel> modelProvider,
      Provider<TrendsListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BCardDynamicPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
