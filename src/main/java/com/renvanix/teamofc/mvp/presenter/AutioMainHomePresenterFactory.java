/*
 * Builds AutioMainHomePresenter objects for Dagger, pairing the CourseSectionContract model and
 * view with four shared dependencies. get() hands off to providePresenter. That method constructs
 * the presenter from the model and view providers. It then writes the error handler, the
 * Application, the image loader and the AppManager using the static setters of
 * AutioMainHomePresenter_MembersInjector. Each call creates a fresh presenter, because nothing is
 * cached. The constructor and the static create method are interchangeable.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutioMainHomePresenterFactory implements Factory<AutioMainHomePresenter> {
  /**
   * Providers are stored as given, with no null checks. A null provider causes a
   * NullPointerException only when providePresenter calls get() on it.
   */
  private final Provider<CourseSectionContract.Model> modelProvider;

  private final Provider<CourseSectionContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AutioMainHomePresenterFactory(
      Provider<CourseSectionContract.Model> modelProvider,
      Provider<CourseSectionContract.View> viewProvider,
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
   * Dagger's access point for a presenter. It delegates entirely to providePresenter.
   */
  @Override
  public AutioMainHomePresenter get() {
    return providePresenter();
  }

  public AutioMainHomePresenter providePresenter() {
    // The constructor receives only model and view. The four other dependencies are set afterwards
    // in a fixed order, so the presenter's constructor cannot count on them being set by this
    // factory. A throwing provider stops the build before any presenter is returned.
    AutioMainHomePresenter instance = new AutioMainHomePresenter(modelProvider.get(), viewProvider.get());
    AutioMainHomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AutioMainHomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AutioMainHomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AutioMainHomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The parameters are passed positionally in the same
   * order, with no extra checks.
   */
  public static AutioMainHomePresenterFactory create(
      Provider<CourseSectionContract.Model> modelProvider,
      Provider<CourseSectionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AutioMainHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
