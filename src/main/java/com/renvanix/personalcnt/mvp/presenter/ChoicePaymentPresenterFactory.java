/*
 * Builds ChoicePaymentPresenter instances from six providers held by the factory. newInstance
 * passes the model and view values to the presenter constructor. It then hands the error handler,
 * application, image loader and app manager values, in that order, to the static inject methods of
 * ChoicePaymentPresenterMembersInjector. Nothing is cached, so every get or newInstance call reads
 * each provider again and returns a new presenter. create is a static shortcut for the constructor
 * and takes the same arguments in the same order.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoicePaymentPresenterFactory implements Factory {
  /**
   * The model and view of GenericContract feed the presenter constructor. The other four providers
   * feed the inject calls made after construction.
   */
  private final Provider<GenericContract.Model> modelProvider;

  private final Provider<GenericContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChoicePaymentPresenterFactory(
      Provider<GenericContract.Model> modelProvider,
      Provider<GenericContract.View> viewProvider,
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

  /**
   * The class implements the raw Factory type, so this result is typed Object and callers must
   * cast it to ChoicePaymentPresenter.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public static ChoicePaymentPresenterFactory create(
      Provider<GenericContract.Model> modelProvider,
      Provider<GenericContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChoicePaymentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The constructor runs before any inject call, so presenter code that runs during construction
   * sees none of the four injected values. If any provider throws, the exception propagates and
   * the half-built presenter is dropped.
   */
  public ChoicePaymentPresenter newInstance() {
    ChoicePaymentPresenter instance =
        new ChoicePaymentPresenter(modelProvider.get(), viewProvider.get());
    ChoicePaymentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChoicePaymentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChoicePaymentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChoicePaymentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
