/*
 * Produces a ready OrderDetatilPresenter whose constructor takes a MedicalCreateOrderContract
 * model and view. The factory keeps six Providers, and get delegates to createPresenter.
 * createPresenter builds the presenter from the model and view Providers, then fills four more
 * fields through the static setters of OrderDetatilPresenterMembersInjector. create is a static
 * shortcut to the constructor, and no state other than the Providers is kept between calls.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 在Dagger2中，创建对象时，我们要做的是把这个对象声明为一个Provider，而Provider告诉Dagger2如何创建和管理这个对象，
 * 所有该类也可以算是一个工厂类，在这个Provider中，保存着多个Provider,在get方法中需要根据@Inject注解提供对应的实体类.
 */
public final class OrderDetatilPresenterFactory implements Factory {
  private final Provider<MedicalCreateOrderContract.Model> modelProvider;

  private final Provider<MedicalCreateOrderContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetatilPresenterFactory(
      Provider<MedicalCreateOrderContract.Model> modelProvider,
      Provider<MedicalCreateOrderContract.View> viewProvider,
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
  public Object get() {
    // The result is typed as Object, so a caller that wants the concrete type can call
    // createPresenter instead. Both paths return a newly built presenter on every call.
    return createPresenter();
  }

    public OrderDetatilPresenter createPresenter(){
        // Model and view are fetched in that order and passed straight to the constructor. The
        // constructor must finish before any field below can be set.
        OrderDetatilPresenter orderDetatilPresenter = new OrderDetatilPresenter(modelProvider.get(),viewProvider.get());
        // Field injection happens after construction, so the presenter's constructor cannot rely
        // on the error handler, application, image loader or app manager.
        OrderDetatilPresenterMembersInjector.injectErrorHandler(orderDetatilPresenter,errorHandlerProvider.get());
        OrderDetatilPresenterMembersInjector.injectApplication(orderDetatilPresenter,applicationProvider.get());
        OrderDetatilPresenterMembersInjector.injectImageLoader(orderDetatilPresenter,imageLoaderProvider.get());
        OrderDetatilPresenterMembersInjector.injectAppManager(orderDetatilPresenter,appManagerProvider.get());
        return orderDetatilPresenter;
  }

  public static OrderDetatilPresenterFactory create(
      Provider<MedicalCreateOrderContract.Model> modelProvider,
      Provider<MedicalCreateOrderContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes the six Providers through in the order the constructor declares them.
    return new OrderDetatilPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
