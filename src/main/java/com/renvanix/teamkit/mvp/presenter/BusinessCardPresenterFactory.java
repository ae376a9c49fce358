/*
 * Supplies BusinessCardPresenter objects to Dagger from a CardDetail model and view plus four
 * shared services. get delegates to createPresenter, which constructs the presenter first. It then
 * fills the error handler, Application, image loader and app manager through
 * BusinessCardPresenterMembersInjector. No instance is kept, so each call builds a fresh presenter
 * and asks every provider once.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessCardPresenterFactory implements Factory<BusinessCardPresenter> {
  /**
   * Consumed together with viewProvider as constructor arguments; the remaining four providers
   * serve only the post-construction setters.
   */
  private final Provider<CardDetailContract.CardDetailModel> modelProvider;

  private final Provider<CardDetailContract.CardDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessCardPresenterFactory(
      Provider<CardDetailContract.CardDetailModel> modelProvider,
      Provider<CardDetailContract.CardDetailView> viewProvider,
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
  public BusinessCardPresenter get() {
    // Same result as calling createPresenter directly; the override is what lets Dagger treat this
    // class as a Factory.
    return createPresenter();
  }

  public BusinessCardPresenter createPresenter() {
    // Construction must come first because the setters need an existing instance; the presenter's
    // constructor therefore cannot rely on the four fields set afterwards.
    BusinessCardPresenter instance =
        new BusinessCardPresenter(modelProvider.get(), viewProvider.get());
    // Each call reads its provider anew, so whether two presenters share the same handler,
    // Application, loader or manager depends on how those providers are bound.
    BusinessCardPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BusinessCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BusinessCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BusinessCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BusinessCardPresenterFactory create(
      Provider<CardDetailContract.CardDetailModel> modelProvider,
      Provider<CardDetailContract.CardDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Plain forwarding to the constructor with no validation, so a null provider fails only later,
    // inside createPresenter.
    return new BusinessCardPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
