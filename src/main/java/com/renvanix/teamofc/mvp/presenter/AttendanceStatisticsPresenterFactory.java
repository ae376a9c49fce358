/*
 * Builds AttendanceStatisticsPresenter objects for Dagger using the AttendanceContract model and
 * view plus four shared dependencies. get() forwards to providePresenter. That method constructs
 * the presenter from the model and view providers. It then writes the error handler, the
 * Application, the image loader and the AppManager via the static setters of
 * AttendanceStatisticsPresenter_MembersInjector. Presenters are not cached here, so each call
 * yields a new one. create and the constructor produce identical factories.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttendanceStatisticsPresenterFactory implements Factory<AttendanceStatisticsPresenter> {
  /**
   * Providers are stored without validation. A null provider is only noticed as a
   * NullPointerException when providePresenter calls its get().
   */
  private final Provider<AttendanceContract.Model> modelProvider;

  private final Provider<AttendanceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttendanceStatisticsPresenterFactory(
      Provider<AttendanceContract.Model> modelProvider,
      Provider<AttendanceContract.View> viewProvider,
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
   * Dagger calls this to obtain a presenter. It defers entirely to providePresenter so there is
   * one construction path.
   */
  @Override
  public AttendanceStatisticsPresenter get() {
    return providePresenter();
  }

  public AttendanceStatisticsPresenter providePresenter() {
    // Only model and view are constructor arguments. The remaining four fields are assigned
    // afterwards, so the presenter's constructor cannot depend on this factory having set them. An
    // exception from any provider aborts the build before a presenter is returned.
    AttendanceStatisticsPresenter instance = new AttendanceStatisticsPresenter(modelProvider.get(), viewProvider.get());
    AttendanceStatisticsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AttendanceStatisticsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AttendanceStatisticsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AttendanceStatisticsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same positional parameter order and no extra
   * checks.
   */
  public static AttendanceStatisticsPresenterFactory create(
      Provider<AttendanceContract.Model> modelProvider,
      Provider<AttendanceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttendanceStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
