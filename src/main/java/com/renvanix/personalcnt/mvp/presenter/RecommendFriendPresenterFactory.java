/*
 * Builds a new RecommendFriendPresenter on each get or createPresenter call. An InviteInfoContract
 * model and view from the providers feed the constructor. The four remaining collaborators are
 * then pulled and assigned via RecommendFriendMembersInjector's static setters. The six providers
 * are stored at construction and reused for every presenter, so sharing of injected objects
 * between presenters is determined by those providers.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendFriendPresenterFactory implements Factory {
  private final Provider<InviteInfoContract.Model> model;

  private final Provider<InviteInfoContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public RecommendFriendPresenterFactory(Provider<InviteInfoContract.Model> model,
      Provider<InviteInfoContract.View> rootView, Provider<RxErrorHandler> errorHandler,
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
   * Returns Object because the raw Factory interface is implemented; callers wanting the concrete
   * type call createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * All four field writes come after the constructor returns, so the constructor cannot use these
   * collaborators. Each provider is asked exactly once per presenter.
   */
  public RecommendFriendPresenter createPresenter() {
    RecommendFriendPresenter instance = new RecommendFriendPresenter(model.get(), rootView.get());
    RecommendFriendMembersInjector.injectErrorHandler(instance, errorHandler.get());
    RecommendFriendMembersInjector.injectApplication(instance, application.get());
    RecommendFriendMembersInjector.injectImageLoader(instance, imageLoader.get());
    RecommendFriendMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static RecommendFriendPresenterFactory create(Provider<InviteInfoContract.Model> model,
      Provider<InviteInfoContract.View> rootView,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new RecommendFriendPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
