/*
 * Direct field setters for ExpandTeamSeatsPresenter, one static method each for the error handler,
 * application, image loader and app manager. ExpandTeamSeatsPresenterFactory invokes them after
 * construction. No argument is validated, and repeated calls overwrite.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpandTeamSeatsPresenterMembersInjector
    implements MembersInjector<ExpandTeamSeatsPresenter> {
  public ExpandTeamSeatsPresenterMembersInjector() {}

  public static void injectErrorHandler(
      ExpandTeamSeatsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExpandTeamSeatsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExpandTeamSeatsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExpandTeamSeatsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * With an empty body, injecting through the MembersInjector interface leaves all four fields
     * untouched.
     */
    @Override
    public void injectMembers(ExpandTeamSeatsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
