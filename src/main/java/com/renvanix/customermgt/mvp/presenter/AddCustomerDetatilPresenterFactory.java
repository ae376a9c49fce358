/*
 * Builds AddCustomerDetatilPresenter instances for Dagger from six providers held since
 * construction. Each get() call reads every provider once and passes the create-customer
 * contract's model and view to the presenter constructor. It then writes the remaining four fields
 * through the static setters on AddCustomerDetatilPresenterMembersInjector. Nothing is cached, so
 * two get() calls yield two separate presenters.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, whose get() is what an injecting component calls for each requested
 * presenter.
 */
public final class AddCustomerDetatilPresenterFactory implements Factory<AddCustomerDetatilPresenter> {
  private final Provider<CreateCustomerContract.Model> modelProvider;

  private final Provider<CreateCustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddCustomerDetatilPresenterFactory(
      Provider<CreateCustomerContract.Model> modelProvider,
      Provider<CreateCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to createPresenter, so each call resolves all six providers again and returns a new
   * object.
   */
  @Override
  public AddCustomerDetatilPresenter get() {
    return createPresenter();
  }

  /**
   * Construction comes first and field assignment after, in the order error handler, application,
   * image loader, app manager, so the presenter constructor runs before this factory has set any
   * of those four fields.
   */
  public AddCustomerDetatilPresenter createPresenter() {
    AddCustomerDetatilPresenter presenter =
        new AddCustomerDetatilPresenter(modelProvider.get(), rootViewProvider.get());
    AddCustomerDetatilPresenterMembersInjector.injectRxErrorHandler(
        presenter, rxErrorHandlerProvider.get());
    AddCustomerDetatilPresenterMembersInjector.injectApplication(
        presenter, applicationProvider.get());
    AddCustomerDetatilPresenterMembersInjector.injectImageLoader(
        presenter, imageLoaderProvider.get());
    AddCustomerDetatilPresenterMembersInjector.injectAppManager(
        presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static alternative to the public constructor that only stores the providers, so no dependency
   * is resolved until get() is called.
   */
  public static AddCustomerDetatilPresenterFactory create(
      Provider<CreateCustomerContract.Model> modelProvider,
      Provider<CreateCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddCustomerDetatilPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
