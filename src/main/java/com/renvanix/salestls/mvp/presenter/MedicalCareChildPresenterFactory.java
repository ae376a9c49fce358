package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.MedicalCareTitleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MedicalCareChildPresenter on every get() call: constructor arguments first, then
 * the four injected fields. Nothing is cached here.
 */
public final class MedicalCareChildPresenterFactory implements Factory<MedicalCareChildPresenter> {
  /**
   * Despite its name, this supplies the Model that becomes the presenter's first constructor
   * argument.
   */
  private final Provider<MedicalCareTitleContract.Model> apiServiceProvider;
  /**
   * Despite its name, this supplies the View that becomes the second constructor argument.
   */
  private final Provider<MedicalCareTitleContract.View> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MedicalCareChildPresenterFactory(
      Provider<MedicalCareTitleContract.Model> apiServiceProvider,
      Provider<MedicalCareTitleContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MedicalCareChildPresenter get() {
    MedicalCareChildPresenter instance =
        new MedicalCareChildPresenter(
            apiServiceProvider.get(),
            repositoryProvider.get()
    );
    // Fields are set only after construction, so the constructor cannot read errorHandler,
    // application, imageLoader or appManager.
    MedicalCareChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MedicalCareChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MedicalCareChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MedicalCareChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The six providers are stored as given, without checks.
   */
  public static MedicalCareChildPresenterFactory create(
      Provider<MedicalCareTitleContract.Model> apiServiceProvider,
      Provider<MedicalCareTitleContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MedicalCareChildPresenterFactory(
        apiServiceProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
