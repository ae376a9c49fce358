/*
 * Creates ExtractStatusPresenter instances from ExtractStatusContract model and view providers
 * plus four framework providers. Each get() constructs a new presenter and then sets its four
 * fields through the static methods of ExtractStatusPresenter_MembersInjector. Each provider is
 * asked once per presenter, and any sharing between presenters depends on what those providers
 * return. The fields are written after the constructor finishes, so it cannot see them.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExtractStatusPresenterFactory implements Factory<ExtractStatusPresenter> {
  /**
   * These two feed the presenter's constructor, and the other four are used for field injection
   * afterward.
   */
  private final Provider<ExtractStatusContract.Model> modelProvider;

  private final Provider<ExtractStatusContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them; building happens only in get().
   */
  public ExtractStatusPresenterFactory(
      Provider<ExtractStatusContract.Model> modelProvider,
      Provider<ExtractStatusContract.View> viewProvider,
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
  public ExtractStatusPresenter get() {
    // Every call creates a separate presenter, because no instance is kept.
    return createPresenter();
  }

  public ExtractStatusPresenter createPresenter() {
    // The model provider is called before the view provider, because Java evaluates arguments from
    // left to right.
    ExtractStatusPresenter instance =
        new ExtractStatusPresenter(modelProvider.get(), viewProvider.get());
    // Field setters come from ExtractStatusPresenter_MembersInjector, in the order error handler,
    // application, image loader, app manager.
    ExtractStatusPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExtractStatusPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExtractStatusPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExtractStatusPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A presenter comes back only after all four assignments; if a provider throws, nothing is
    // returned.
    return instance;
  }

  /**
   * Same result as the constructor, with the providers passed in identical order.
   */
  public static ExtractStatusPresenterFactory create(
      Provider<ExtractStatusContract.Model> modelProvider,
      Provider<ExtractStatusContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExtractStatusPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
