/*
 * Builds MemberInfoPresenter instances for dependency injection. The presenter is constructed from
 * a UserBusinessCardContract model and view. MemberInfoPresenterMembersInjector's static setters
 * then add its error handler, application, image loader and app manager. Nothing is cached between
 * calls, so each get call requests every dependency again and returns a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberInfoPresenterFactory implements Factory<MemberInfoPresenter> {
  /**
   * Used with rootViewProvider for the constructor; the other four providers supply
   * post-construction fields.
   */
  private final Provider<UserBusinessCardContract.Model> modelProvider;

  private final Provider<UserBusinessCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without calling them; resolution happens in get.
   */
  public MemberInfoPresenterFactory(
      Provider<UserBusinessCardContract.Model> modelProvider,
      Provider<UserBusinessCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MemberInfoPresenter get() {
    // Constructor inputs are resolved before any setter runs, so a throwing model or view provider
    // prevents all field injection.
    MemberInfoPresenter instance =
        new MemberInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after construction, so MemberInfoPresenter's constructor cannot depend on
    // values from these four providers.
    MemberInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MemberInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemberInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemberInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's parameters and returns a new factory.
   */
  public static MemberInfoPresenterFactory create(
      Provider<UserBusinessCardContract.Model> modelProvider,
      Provider<UserBusinessCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberInfoPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
