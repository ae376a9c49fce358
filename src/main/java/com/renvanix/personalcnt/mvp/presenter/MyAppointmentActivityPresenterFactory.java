/*
 * Produces MyAppointmentActivityPresenter objects. The presenter is constructed from providers of
 * the CommissionMainContract model and view, then given an error handler, application, image
 * loader and app manager through MyAppointmentActivityPresenterMembersInjector. Those four are
 * injected after the constructor returns, in that fixed order. Each call to get or newInstance
 * reads all six providers again and builds a separate presenter. The providers are the factory's
 * only state: they are stored once, by the constructor or by the static create method.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.CommissionMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAppointmentActivityPresenterFactory implements Factory {
  /**
   * The presenter constructor takes a model and view typed by CommissionMainContract, so the graph
   * must bind those types for this factory to work.
   */
  private final Provider<CommissionMainContract.Model> modelProvider;

  private final Provider<CommissionMainContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAppointmentActivityPresenterFactory(
      Provider<CommissionMainContract.Model> modelProvider,
      Provider<CommissionMainContract.View> viewProvider,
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
   * The return type is Object because of the raw Factory type. newInstance gives the concrete
   * presenter type.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public static MyAppointmentActivityPresenterFactory create(
      Provider<CommissionMainContract.Model> modelProvider,
      Provider<CommissionMainContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAppointmentActivityPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction comes first and the four inject calls come after. Presenter code that runs inside
   * its constructor therefore cannot rely on the injected fields.
   */
  public MyAppointmentActivityPresenter newInstance() {
    MyAppointmentActivityPresenter instance =
        new MyAppointmentActivityPresenter(modelProvider.get(), viewProvider.get());
    MyAppointmentActivityPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MyAppointmentActivityPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MyAppointmentActivityPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MyAppointmentActivityPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
