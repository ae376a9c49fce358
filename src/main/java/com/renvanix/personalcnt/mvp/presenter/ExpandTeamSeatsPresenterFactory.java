/*
 * Assembles an ExpandTeamSeatsPresenter on every get(). The model and view from
 * ExpandTeamSeatsContract providers go to the constructor, and then the error handler,
 * application, image loader and app manager are placed into fields through
 * ExpandTeamSeatsPresenterMembersInjector. Each provider is called once per build, and the
 * constructor runs before any field is set.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpandTeamSeatsPresenterFactory implements Factory<ExpandTeamSeatsPresenter> {
  /**
   * The model and view providers feed the constructor, and the remaining four supply fields set
   * afterwards.
   */
  private final Provider<ExpandTeamSeatsContract.Model> modelProvider;

  private final Provider<ExpandTeamSeatsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The factory only records the providers; it calls none of them here.
   */
  public ExpandTeamSeatsPresenterFactory(
      Provider<ExpandTeamSeatsContract.Model> modelProvider,
      Provider<ExpandTeamSeatsContract.View> viewProvider,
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
  public ExpandTeamSeatsPresenter get() {
    // Builds a new presenter each time instead of returning a stored one.
    return createPresenter();
  }

  public ExpandTeamSeatsPresenter createPresenter() {
    // Left-to-right argument evaluation means the model is obtained before the view.
    ExpandTeamSeatsPresenter instance =
        new ExpandTeamSeatsPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in a fixed order after construction, so code in the presenter's
    // constructor cannot rely on these fields.
    ExpandTeamSeatsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExpandTeamSeatsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExpandTeamSeatsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExpandTeamSeatsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four fields are assigned; an exception from any provider means
    // nothing is returned.
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order.
   */
  public static ExpandTeamSeatsPresenterFactory create(
      Provider<ExpandTeamSeatsContract.Model> modelProvider,
      Provider<ExpandTeamSeatsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpandTeamSeatsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
