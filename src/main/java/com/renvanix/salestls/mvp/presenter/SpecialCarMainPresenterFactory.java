/*
 * Builds SpecialCarMainPresenter objects for Dagger's Factory interface. Six providers are fixed
 * at construction. Each get() reaches provideInstance, which constructs the presenter from an
 * EmptyInterfaceContract model and view. SpecialCarMainPresenterMembersInjector then sets the
 * error handler, application, image loader and app manager fields. Because a fresh object is
 * created every time and none is stored, repeated calls never share a presenter.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EmptyInterfaceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialCarMainPresenterFactory implements Factory {
  /**
   * These two providers supply the constructor arguments, once per presenter.
   */
  private final Provider<EmptyInterfaceContract.Model> modelProvider;

  private final Provider<EmptyInterfaceContract.View> rootViewProvider;

  /**
   * The remaining four providers feed only the field assignments done after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public SpecialCarMainPresenterFactory(
      Provider<EmptyInterfaceContract.Model> modelProvider,
      Provider<EmptyInterfaceContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public SpecialCarMainPresenter provideInstance() {
    // The model is requested before the view because arguments are evaluated left to right. An
    // exception from either provider stops the build and propagates.
    SpecialCarMainPresenter instance =
        new SpecialCarMainPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are filled after the constructor finishes, so the constructor cannot use them.
    // The four providers are each read once, in a fixed order.
    SpecialCarMainPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SpecialCarMainPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SpecialCarMainPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SpecialCarMainPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static SpecialCarMainPresenterFactory create(
      Provider<EmptyInterfaceContract.Model> modelProvider,
      Provider<EmptyInterfaceContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialCarMainPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
