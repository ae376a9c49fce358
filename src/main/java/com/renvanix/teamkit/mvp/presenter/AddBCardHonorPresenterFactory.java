/*
 * Creates AddBCardHonorPresenter objects from six providers that are kept for the factory's
 * lifetime. In get(), the model and view providers supply the constructor arguments. The error
 * handler, application, image loader and app manager are then pulled from their providers and
 * written into the new presenter through AddBCardHonorPresenterMembersInjector. The factory keeps
 * no reference to what it builds, so each get() call constructs a fresh presenter and calls every
 * provider once.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.HonorContract.HonorModel;
import com.renvanix.teamkit.mvp.contract.HonorContract.HonorView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBCardHonorPresenterFactory implements Factory<AddBCardHonorPresenter> {
  // The first two providers feed the presenter's constructor, and the remaining four feed the
  // field setters that run after construction.
  private final Provider<HonorModel> modelProvider;

  private final Provider<HonorView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddBCardHonorPresenterFactory(Provider<HonorModel> modelProvider,
      Provider<HonorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddBCardHonorPresenter get() {
    // The presenter is built before any field is set, so its constructor runs without the four
    // values this factory injects afterwards.
    AddBCardHonorPresenter instance =
        new AddBCardHonorPresenter(modelProvider.get(), viewProvider.get());
    AddBCardHonorPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddBCardHonorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddBCardHonorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddBCardHonorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same as calling the constructor with the six providers in the same order, and no provider is
  // asked for a value until get() runs.
  public static AddBCardHonorPresenterFactory create(Provider<HonorModel> modelProvider,
      Provider<HonorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBCardHonorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
