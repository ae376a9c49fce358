/*
 * Creates a new ModifyPhonePresenter on every get or newInstance call. It builds the presenter
 * from ModifyPhoneContract model and view providers, then supplies four more dependencies through
 * ModifyPhonePresenterMembersInjector. The error handler, application, image loader and app
 * manager are injected one after another in that fixed order, right after the constructor returns.
 * The factory keeps only the six providers, which are set once in the constructor or through
 * create, and it stores no presenter between calls.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPhonePresenterFactory implements Factory {
  /**
   * The model and view values go to the constructor. The remaining four providers are read only
   * inside newInstance, after the presenter exists.
   */
  private final Provider<ModifyPhoneContract.Model> modelProvider;

  private final Provider<ModifyPhoneContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPhonePresenterFactory(
      Provider<ModifyPhoneContract.Model> modelProvider,
      Provider<ModifyPhoneContract.View> viewProvider,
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
   * The raw Factory interface makes the return type Object. Callers that want a typed result can
   * call newInstance directly.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public static ModifyPhonePresenterFactory create(
      Provider<ModifyPhoneContract.Model> modelProvider,
      Provider<ModifyPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPhonePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each provider is read exactly once per call. A scoped provider can therefore hand the same
   * object to many presenters, while an unscoped one gives each presenter its own.
   */
  public ModifyPhonePresenter newInstance() {
    ModifyPhonePresenter instance = new ModifyPhonePresenter(modelProvider.get(), viewProvider.get());
    ModifyPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
