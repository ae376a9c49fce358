/*
 * Wires InformationSetupPresenter from six Providers. The CategorySetupContract Model and View
 * enter through the constructor, and the error handler, Application, image loader and app manager
 * are pushed afterwards through InformationSetupPresenterMembersInjector's static setters. get()
 * and createPresenter follow the same path, and the static create method only wraps the
 * constructor.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.CategorySetupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InformationSetupPresenter from CategorySetupContract's Model and View plus four extra
 * dependencies. No instance is kept, so repeated get() calls yield separate presenters.
 */
public final class InformationSetupPresenterFactory implements Factory<InformationSetupPresenter> {
  /**
   * Source of the CategorySetupContract Model. Like viewProvider, it is read only inside
   * createPresenter and never at construction time.
   */
  private final Provider<CategorySetupContract.Model> modelProvider;

  private final Provider<CategorySetupContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is invoked here, so building the factory has no side effects on the dependency
   * graph.
   */
  public InformationSetupPresenterFactory(
      Provider<CategorySetupContract.Model> modelProvider,
      Provider<CategorySetupContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InformationSetupPresenter get() {
    // Forwards to createPresenter, which performs all provider lookups.
    return createPresenter();
  }

  public InformationSetupPresenter createPresenter() {
    // Each call queries every provider exactly once, six lookups in all. The model and view
    // lookups come first because the constructor needs them.
    InformationSetupPresenter informationSetupPresenter =
        new InformationSetupPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the InformationSetupPresenter constructor must not depend on
    // these four fields. Each setter writes its own field, so their relative order carries no
    // meaning.
    com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenterMembersInjector.injectRxErrorHandler(informationSetupPresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenterMembersInjector.injectApplication(informationSetupPresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenterMembersInjector.injectImageLoader(informationSetupPresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.InformationSetupPresenterMembersInjector.injectAppManager(informationSetupPresenter, appManagerProvider.get());
    return informationSetupPresenter;
  }

  /**
   * Equivalent to the constructor, with the same argument order, which the compiler enforces
   * because all six types differ.
   */
  public static InformationSetupPresenterFactory create(
      Provider<CategorySetupContract.Model> modelProvider,
      Provider<CategorySetupContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InformationSetupPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
