/*
 * Builds AssistantPermissionsDetailsPresenter objects for Dagger from the EmptyContract model and
 * view plus four shared dependencies. Each get() call runs providePresenter. That method
 * constructs a fresh presenter from the model and view providers. It then sets the error handler,
 * the Application, the image loader and the AppManager through the static setters of
 * AssistantPermissionsDetailsPresenter_MembersInjector. No instance is kept between calls, so two
 * calls give two presenters. The create method and the public constructor are equivalent ways to
 * assemble the factory.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssistantPermissionsDetailsPresenterFactory implements Factory<AssistantPermissionsDetailsPresenter> {
  /**
   * All six provider references are kept as given, without null checks. A null one surfaces as a
   * NullPointerException only at the first presenter build.
   */
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AssistantPermissionsDetailsPresenterFactory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> viewProvider,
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
   * Satisfies Dagger's Factory contract by delegating to providePresenter, so there is a single
   * construction path.
   */
  @Override
  public AssistantPermissionsDetailsPresenter get() {
    return providePresenter();
  }

  public AssistantPermissionsDetailsPresenter providePresenter() {
    // Constructor injection comes first and covers only model and view. The four field assignments
    // below follow in a fixed order: error handler, application, image loader, app manager. If any
    // provider throws, the presenter is not returned and later fields stay unset.
    AssistantPermissionsDetailsPresenter instance = new AssistantPermissionsDetailsPresenter(modelProvider.get(), viewProvider.get());
    AssistantPermissionsDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AssistantPermissionsDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AssistantPermissionsDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AssistantPermissionsDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The parameter order must match it exactly, because all six
   * are passed positionally.
   */
  public static AssistantPermissionsDetailsPresenterFactory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AssistantPermissionsDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
