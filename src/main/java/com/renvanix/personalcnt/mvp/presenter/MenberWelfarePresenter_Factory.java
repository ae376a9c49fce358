/*
 * Turns six stored providers into ready MenberWelfarePresenter instances. The constructor and
 * create() only record the providers, and all work happens in get(). get() constructs the
 * presenter from the Model and View, then passes the error handler, Application, image loader and
 * AppManager to MenberWelfarePresenter_MembersInjector. The injector writes them into the
 * presenter's m-prefixed fields before the instance is returned.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.VipPricingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MenberWelfarePresenter from VipPricingContract's Model and View plus four shared
 * objects. Every provider is asked again on each get().
 */
public final class MenberWelfarePresenter_Factory implements Factory<MenberWelfarePresenter> {
  /**
   * The Model and View must match the VipPricingContract types that the presenter's constructor
   * declares, in Model-then-View order.
   */
  private final Provider<VipPricingContract.Model> modelProvider;

  private final Provider<VipPricingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MenberWelfarePresenter_Factory(
      Provider<VipPricingContract.Model> modelProvider,
      Provider<VipPricingContract.View> viewProvider,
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
  public MenberWelfarePresenter get() {
    // The Model provider is called first, then the View provider, following Java's left-to-right
    // argument evaluation.
    MenberWelfarePresenter instance =
        new MenberWelfarePresenter(modelProvider.get(), viewProvider.get());
    // The four setters run after the constructor returns, so the constructor cannot rely on these
    // fields; if a provider throws here, the constructed instance is discarded.
    MenberWelfarePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MenberWelfarePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MenberWelfarePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MenberWelfarePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no provider is invoked until get().
   */
  public static MenberWelfarePresenter_Factory create(
      Provider<VipPricingContract.Model> modelProvider,
      Provider<VipPricingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MenberWelfarePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
