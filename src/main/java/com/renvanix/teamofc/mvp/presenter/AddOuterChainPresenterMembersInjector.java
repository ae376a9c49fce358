/*
 * Sets four collaborators on an AddOuterChainPresenter through four static methods, each writing
 * one field directly: rxErrorHandler, imageLoader, appManager and application. The injectMembers
 * override changes nothing, so these fields get values only when a caller invokes the static
 * methods itself.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddOuterChainPresenterMembersInjector implements MembersInjector<AddOuterChainPresenter> {
  @Override
  public void injectMembers(AddOuterChainPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Assigns straight to the presenter's rxErrorHandler field, so that field must be reachable from
   * this package; a null argument is stored unchanged.
   */
  public static void injectErrorHandler(AddOuterChainPresenter addOuterChainPresenter, RxErrorHandler rxErrorHandler) {
    addOuterChainPresenter.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AddOuterChainPresenter addOuterChainPresenter, ImageLoader imageLoader) {
    addOuterChainPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddOuterChainPresenter addOuterChainPresenter, AppManager appManager) {
    addOuterChainPresenter.appManager = appManager;
  }

  public static void injectApplication(AddOuterChainPresenter addOuterChainPresenter, Application application) {
    addOuterChainPresenter.application = application;
  }
}
