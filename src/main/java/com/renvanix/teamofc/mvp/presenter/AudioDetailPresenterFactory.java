/*
 * Builds AudioDetailPresenter objects for Dagger, using the CourseVideoContract model and view
 * plus four shared dependencies. Every get() call runs providePresenter. That method constructs a
 * new presenter from the model and view providers. It then assigns the error handler, the
 * Application, the image loader and the AppManager through the static setters of
 * AudioDetailPresenter_MembersInjector. No presenter is retained, so repeated calls return
 * separate instances. The create method and the constructor build the same factory.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioDetailPresenterFactory implements Factory<AudioDetailPresenter> {
  /**
   * The six providers are kept exactly as passed. Nothing checks for null until providePresenter
   * calls get() on each one.
   */
  private final Provider<CourseVideoContract.Model> modelProvider;

  private final Provider<CourseVideoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AudioDetailPresenterFactory(
      Provider<CourseVideoContract.Model> modelProvider,
      Provider<CourseVideoContract.View> viewProvider,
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
   * Implements Dagger's Factory by delegating to providePresenter, keeping a single construction
   * path.
   */
  @Override
  public AudioDetailPresenter get() {
    return providePresenter();
  }

  public AudioDetailPresenter providePresenter() {
    // Model and view are needed by the constructor itself. The four injector calls that follow
    // only run once the object exists, so those fields are not set by this factory during
    // construction. If a provider throws partway, no presenter is returned.
    AudioDetailPresenter instance = new AudioDetailPresenter(modelProvider.get(), viewProvider.get());
    AudioDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AudioDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AudioDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AudioDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with identical positional argument order and no validation.
   */
  public static AudioDetailPresenterFactory create(
      Provider<CourseVideoContract.Model> modelProvider,
      Provider<CourseVideoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AudioDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
