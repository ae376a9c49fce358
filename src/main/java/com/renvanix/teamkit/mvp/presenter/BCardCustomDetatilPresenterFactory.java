/*
 * Produces BCardCustomDetatilPresenter objects from a card customer model and view, which go to
 * the constructor, and four framework objects. Those four are written into the new presenter
 * afterwards through BCardCustomDetatilPresenterMembersInjector. The providers are stored once and
 * consulted only inside get(). No presenter is kept, so each get() returns a separately built one.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardCustomerContract.CardCustomerModel;
import com.renvanix.teamkit.mvp.contract.CardCustomerContract.CardCustomerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BCardCustomDetatilPresenterFactory implements Factory<BCardCustomDetatilPresenter> {
  // Model and view providers, whose values are passed to the constructor in this order.
  private final Provider<CardCustomerModel> modelProvider;

  private final Provider<CardCustomerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BCardCustomDetatilPresenterFactory(Provider<CardCustomerModel> modelProvider,
      Provider<CardCustomerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BCardCustomDetatilPresenter get() {
    BCardCustomDetatilPresenter instance =
        new BCardCustomDetatilPresenter(modelProvider.get(), viewProvider.get());
    // Setter order is error handler, application, image loader, app manager. Each setter assigns
    // exactly one field and reads none of the others.
    BCardCustomDetatilPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BCardCustomDetatilPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BCardCustomDetatilPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BCardCustomDetatilPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static route to the constructor with the six providers in the same order, and no provider is
  // invoked here.
  public static BCardCustomDetatilPresenterFactory create(
      Provider<CardCustomerModel> modelProvider, Provider<CardCustomerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BCardCustomDetatilPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
