/*
 * Assigns the error handler, image loader, app manager and Application into an
 * AddTrainingPresenter through static methods, one per field. The handler is written to a field
 * named errorHandler. AddTrainingPresenterFactory.newInstance calls all four after construction,
 * while injectMembers leaves the instance untouched.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTrainingPresenterMembersInjector implements MembersInjector<AddTrainingPresenter> {
  @Override
  public void injectMembers(AddTrainingPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Direct assignment to errorHandler, with no null check.
   */
  public static void injectErrorHandler(AddTrainingPresenter addTrainingPresenter, RxErrorHandler errorHandler) {
    addTrainingPresenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddTrainingPresenter addTrainingPresenter, ImageLoader imageLoader) {
    addTrainingPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddTrainingPresenter addTrainingPresenter, AppManager appManager) {
    addTrainingPresenter.appManager = appManager;
  }

  public static void injectApplication(AddTrainingPresenter addTrainingPresenter, Application application) {
    addTrainingPresenter.application = application;
  }
}
