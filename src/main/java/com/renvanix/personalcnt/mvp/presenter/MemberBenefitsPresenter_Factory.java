/*
 * Supplies MemberBenefitsPresenter objects wired to VipPriceListContract's Model and View.
 * Construction only keeps the six providers. Each get() builds the presenter from the Model and
 * View, then sets the four shared dependencies through MemberBenefitsPresenter_MembersInjector,
 * whose setters write the presenter's m-prefixed fields. The caller receives the presenter only
 * once all four are assigned.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberBenefitsPresenter_Factory implements Factory<MemberBenefitsPresenter> {
  /**
   * Typed with VipPriceListContract, so changing the presenter's contract means changing this
   * field, the constructor and create() together.
   */
  private final Provider<VipPriceListContract.Model> modelProvider;

  private final Provider<VipPriceListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberBenefitsPresenter_Factory(
      Provider<VipPriceListContract.Model> modelProvider,
      Provider<VipPriceListContract.View> viewProvider,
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
  public MemberBenefitsPresenter get() {
    // The Model is obtained before the View because Java evaluates arguments left to right; a
    // throw from either means no presenter is created.
    MemberBenefitsPresenter instance = new MemberBenefitsPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the presenter's constructor sees these four fields before they
    // are assigned.
    MemberBenefitsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MemberBenefitsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MemberBenefitsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemberBenefitsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that forwards its six providers unchanged to the constructor.
   */
  public static MemberBenefitsPresenter_Factory create(
      Provider<VipPriceListContract.Model> modelProvider,
      Provider<VipPriceListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberBenefitsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
