/*
 * Wires MessageCenterPresenter objects from six providers kept since construction. On get(), the
 * Model and View go to the presenter's constructor. The error handler, Application, image loader
 * and AppManager follow through MessageCenterPresenter_MembersInjector's static setters, which
 * write the presenter's m-prefixed fields. Nothing is fetched from any provider until get() runs.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a distinct MessageCenterPresenter built from MessageCenterContract's Model
 * and View.
 */
public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  /**
   * Typed by MessageCenterContract, so the presenter's constructor must accept this Model and the
   * matching View in that order.
   */
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCenterPresenter_Factory(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // The Model is fetched before the View; if either provider throws, get() fails without
    // constructing anything.
    MessageCenterPresenter instance =
        new MessageCenterPresenter(modelProvider.get(), viewProvider.get());
    // These setters run only after the constructor has returned, so the constructor must not
    // depend on the four fields; a provider throwing here drops the built instance.
    MessageCenterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageCenterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageCenterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageCenterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor, and is static so callers need no instance.
   */
  public static MessageCenterPresenter_Factory create(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCenterPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
