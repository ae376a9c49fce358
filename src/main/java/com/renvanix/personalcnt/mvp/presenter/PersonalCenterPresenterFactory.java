/*
 * Builds a new PersonalCenterPresenter whenever get or createPresenter is called. A
 * UserInfoContract model and view from the providers go into the constructor. The error handler,
 * application, image loader and app manager are then fetched and handed to
 * PersonalCenterMembersInjector's static setters. The six providers are stored once and shared by
 * every presenter this factory creates, so whether presenters share these objects is up to the
 * providers.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.UserInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenterFactory implements Factory {
  private final Provider<UserInfoContract.Model> model;

  private final Provider<UserInfoContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public PersonalCenterPresenterFactory(Provider<UserInfoContract.Model> model,
      Provider<UserInfoContract.View> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns Object because the raw Factory interface is implemented; createPresenter returns the
   * concrete type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Fields are written only after construction finishes, so the presenter's constructor sees none
   * of the four collaborators; every provider is queried once per call.
   */
  public PersonalCenterPresenter createPresenter() {
    PersonalCenterPresenter instance = new PersonalCenterPresenter(model.get(), rootView.get());
    PersonalCenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    PersonalCenterMembersInjector.injectApplication(instance, application.get());
    PersonalCenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    PersonalCenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static PersonalCenterPresenterFactory create(Provider<UserInfoContract.Model> model,
      Provider<UserInfoContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new PersonalCenterPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
