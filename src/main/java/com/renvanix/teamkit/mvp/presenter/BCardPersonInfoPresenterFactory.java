/*
 * Supplies BCardPersonInfoPresenter objects built from a form submit model and view, which the
 * constructor takes, plus four framework fields filled afterwards through
 * BCardPersonInfoPresenterMembersInjector. All six providers are fixed when the factory is
 * created. Each get() call asks every provider once, builds a new presenter and keeps no reference
 * to it, so repeated calls never return the same instance.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.FormSubmitContract.FormSubmitModel;
import com.renvanix.teamkit.mvp.contract.FormSubmitContract.FormSubmitView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BCardPersonInfoPresenterFactory implements Factory<BCardPersonInfoPresenter> {
  // Feeds the constructor's first argument, and viewProvider feeds the second.
  private final Provider<FormSubmitModel> modelProvider;

  private final Provider<FormSubmitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BCardPersonInfoPresenterFactory(Provider<FormSubmitModel> modelProvider,
      Provider<FormSubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BCardPersonInfoPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right.
    BCardPersonInfoPresenter instance =
        new BCardPersonInfoPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run only after construction succeeds, and if any provider throws, get()
    // fails and no presenter is returned.
    BCardPersonInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BCardPersonInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BCardPersonInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BCardPersonInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static shortcut that passes the six providers unchanged to the constructor, in the same order.
  public static BCardPersonInfoPresenterFactory create(Provider<FormSubmitModel> modelProvider,
      Provider<FormSubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BCardPersonInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
