/*
 * Makes MyAppointmentPresenter objects from MyAppointmentContract model and view providers plus
 * four framework providers. newInstance calls the constructor with the model and view, then passes
 * the error handler, application, image loader and app manager to
 * MyAppointmentPresenterMembersInjector, one call per value. No presenter is kept between calls,
 * so get and newInstance each return a freshly built object. The static create method and the
 * public constructor take the same six providers in the same order.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAppointmentPresenterFactory implements Factory {
  /**
   * These two providers feed the presenter constructor. The last four feed the inject calls that
   * newInstance makes afterwards.
   */
  private final Provider<MyAppointmentContract.Model> modelProvider;

  private final Provider<MyAppointmentContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAppointmentPresenterFactory(
      Provider<MyAppointmentContract.Model> modelProvider,
      Provider<MyAppointmentContract.View> viewProvider,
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
   * The raw Factory type forces an Object result. Use newInstance to get MyAppointmentPresenter
   * without a cast.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public static MyAppointmentPresenterFactory create(
      Provider<MyAppointmentContract.Model> modelProvider,
      Provider<MyAppointmentContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAppointmentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The fields are filled in the order error handler, application, image loader, app manager. An
   * exception from any provider stops construction and propagates to the caller.
   */
  public MyAppointmentPresenter newInstance() {
    MyAppointmentPresenter instance =
        new MyAppointmentPresenter(modelProvider.get(), viewProvider.get());
    MyAppointmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyAppointmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyAppointmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyAppointmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
