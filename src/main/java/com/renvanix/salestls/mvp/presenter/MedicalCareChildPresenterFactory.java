/*
 * Dagger factory that builds a new MedicalCareChildPresenter on each get() call. The
 * MedicalCareTitleContract model and view go to the constructor, and the error handler,
 * application, image loader and app manager are then set through the static setters of
 * MedicalCareChildPresenterMembersInjector. Each value is pulled from its Provider at that moment,
 * so those providers decide whether presenters share objects.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.MedicalCareTitleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalCareChildPresenterFactory implements Factory<MedicalCareChildPresenter> {
  /**
   * The providers are only stored here; none is asked for a value until get() runs, so building
   * the factory resolves no dependency.
   */
  private final Provider<MedicalCareTitleContract.Model> modelProvider;
  private final Provider<MedicalCareTitleContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MedicalCareChildPresenterFactory(
      Provider<MedicalCareTitleContract.Model> modelProvider,
      Provider<MedicalCareTitleContract.View> viewProvider,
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
  public MedicalCareChildPresenter get() {
    // The constructor receives only model and view; the other four fields are written after it
    // returns, so they are still unset while the constructor body runs.
    MedicalCareChildPresenter instance =
        new MedicalCareChildPresenter(
            modelProvider.get(),
            viewProvider.get()
    );
    // These are the same static setters that injectMembers uses, so both paths write the four
    // fields in the same order.
    MedicalCareChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MedicalCareChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MedicalCareChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MedicalCareChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the six providers without reading any of
   * them.
   */
  public static MedicalCareChildPresenterFactory create(
      Provider<MedicalCareTitleContract.Model> modelProvider,
      Provider<MedicalCareTitleContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MedicalCareChildPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
