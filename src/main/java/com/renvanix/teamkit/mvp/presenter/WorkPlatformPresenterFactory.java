/*
 * Makes WorkPlatformPresenter objects from a menus model and view, which go to the constructor. It
 * then sets the error handler, application, image loader and app manager through
 * WorkPlatformPresenterMembersInjector. The providers are fixed in the constructor and read only
 * in get(). Each get() returns a newly built presenter and calls every provider once.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.MenusContract.MenusModel;
import com.renvanix.teamkit.mvp.contract.MenusContract.MenusView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPlatformPresenterFactory implements Factory<WorkPlatformPresenter> {
  // Model and view providers, read first and in this order, supply the constructor arguments.
  private final Provider<MenusModel> modelProvider;

  private final Provider<MenusView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkPlatformPresenterFactory(Provider<MenusModel> modelProvider,
      Provider<MenusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WorkPlatformPresenter get() {
    WorkPlatformPresenter instance =
        new WorkPlatformPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, so these four values are not available to the
    // presenter's constructor.
    WorkPlatformPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WorkPlatformPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WorkPlatformPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WorkPlatformPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference to the returned presenter, so the caller holds the only one
    // this factory hands out.
    return instance;
  }

  // Static form of the constructor with identical parameters, and it calls no provider.
  public static WorkPlatformPresenterFactory create(Provider<MenusModel> modelProvider,
      Provider<MenusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkPlatformPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
