/*
 * Produces CmsPresenter instances wired with the ArchiveContract Model and View. On each request
 * it pulls one value from each of its six Providers: two go to the constructor and four go through
 * CmsPresenterMembersInjector's static setters. No presenter is kept, so every get() constructs a
 * new one.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CmsPresenterFactory implements Factory<CmsPresenter> {
  /**
   * Model half of the ArchiveContract pair. Together with viewProvider it is consumed by the
   * CmsPresenter constructor rather than by a setter.
   */
  private final Provider<ArchiveContract.Model> modelProvider;

  private final Provider<ArchiveContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only copies references. Providers are first queried inside createPresenter, so a provider that
   * cannot yet supply a value fails there and not here.
   */
  public CmsPresenterFactory(
      Provider<ArchiveContract.Model> modelProvider,
      Provider<ArchiveContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CmsPresenter get() {
    // Same path as createPresenter: construct first, then inject fields.
    return createPresenter();
  }

  public CmsPresenter createPresenter() {
    // Model and view are fetched here, before any field provider is touched. A failure in either
    // of them therefore stops construction before the four setters run.
    CmsPresenter cmsPresenter = new CmsPresenter(modelProvider.get(), viewProvider.get());
    // These assignments happen after construction, so code in the CmsPresenter constructor sees
    // none of the four injected values.
    com.renvanix.cmssdk.mvp.presenter.CmsPresenterMembersInjector.injectRxErrorHandler(cmsPresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.CmsPresenterMembersInjector.injectApplication(cmsPresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.CmsPresenterMembersInjector.injectImageLoader(cmsPresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.CmsPresenterMembersInjector.injectAppManager(cmsPresenter, appManagerProvider.get());
    return cmsPresenter;
  }

  /**
   * Convenience factory method that returns a new CmsPresenterFactory holding exactly these
   * providers.
   */
  public static CmsPresenterFactory create(
      Provider<ArchiveContract.Model> modelProvider,
      Provider<ArchiveContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CmsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
