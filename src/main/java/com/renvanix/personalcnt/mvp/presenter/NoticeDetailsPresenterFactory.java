/*
 * Builds a fresh NoticeDetailsPresenter on every get or createPresenter call. The model and view
 * come from NoticeTotalDetailContract providers and go into the constructor. The error handler,
 * application, image loader and app manager are then pulled from their providers and passed to
 * NoticeDetailsMembersInjector's static setters. The six providers are fixed at construction and
 * shared by every presenter this factory makes, so whether two presenters share objects depends
 * only on what those providers return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeDetailsPresenterFactory implements Factory {
  private final Provider<NoticeTotalDetailContract.Model> model;

  private final Provider<NoticeTotalDetailContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public NoticeDetailsPresenterFactory(Provider<NoticeTotalDetailContract.Model> model,
      Provider<NoticeTotalDetailContract.View> rootView, Provider<RxErrorHandler> errorHandler,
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
   * Declared as returning Object because the class implements the raw Factory type; callers
   * needing the concrete type use createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The constructor runs before the four setter calls, so code inside it sees none of the injected
   * collaborators; each provider is queried exactly once per call.
   */
  public NoticeDetailsPresenter createPresenter() {
    NoticeDetailsPresenter instance = new NoticeDetailsPresenter(model.get(), rootView.get());
    NoticeDetailsMembersInjector.injectErrorHandler(instance, errorHandler.get());
    NoticeDetailsMembersInjector.injectApplication(instance, application.get());
    NoticeDetailsMembersInjector.injectImageLoader(instance, imageLoader.get());
    NoticeDetailsMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static NoticeDetailsPresenterFactory create(
      Provider<NoticeTotalDetailContract.Model> model,
      Provider<NoticeTotalDetailContract.View> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new NoticeDetailsPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
