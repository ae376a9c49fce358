/*
 * Yields a new SystemNoticePresenter on each get(), whose model and view come from
 * NoticeTotalContract providers, so the presenter's constructor must take those types. After
 * construction, SystemNoticePresenterMembersInjector fills four fields in a fixed order. Every
 * provider is called once per presenter, and the constructor runs while those fields are still
 * unset.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoticePresenterFactory implements Factory<SystemNoticePresenter> {
  /**
   * Model and view providers carry NoticeTotalContract types and go to the constructor.
   */
  private final Provider<NoticeTotalContract.Model> modelProvider;

  private final Provider<NoticeTotalContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers only; none is invoked until a presenter is requested.
   */
  public SystemNoticePresenterFactory(
      Provider<NoticeTotalContract.Model> modelProvider,
      Provider<NoticeTotalContract.View> viewProvider,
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
  public SystemNoticePresenter get() {
    // No caching: each call returns a different presenter.
    return createPresenter();
  }

  public SystemNoticePresenter createPresenter() {
    // The model is requested before the view, following Java's left-to-right argument order.
    SystemNoticePresenter instance = new SystemNoticePresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction as error handler, application, image loader, app manager. A
    // throwing provider halts the sequence with no presenter returned.
    SystemNoticePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemNoticePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SystemNoticePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SystemNoticePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in order.
   */
  public static SystemNoticePresenterFactory create(
      Provider<NoticeTotalContract.Model> modelProvider,
      Provider<NoticeTotalContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemNoticePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
