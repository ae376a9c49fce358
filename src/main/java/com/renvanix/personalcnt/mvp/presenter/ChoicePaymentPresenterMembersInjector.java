/*
 * Writes four framework dependencies (error handler, application, image loader, app manager) into
 * ChoicePaymentPresenter fields, one static method per field. Each method assigns the value as
 * given, with no null check, so a later call replaces an earlier one. These fields must be visible
 * within this package for the assignments to compile.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoicePaymentPresenterMembersInjector
    implements MembersInjector<ChoicePaymentPresenter> {
  public ChoicePaymentPresenterMembersInjector() {}

  public static void injectErrorHandler(ChoicePaymentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChoicePaymentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChoicePaymentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChoicePaymentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * The body is empty, so calling this through the MembersInjector interface leaves all four
     * fields as they were; only the static methods change them.
     */
    @Override
    public void injectMembers(ChoicePaymentPresenter instance) {
        // Members are set through the static inject methods.
    }
}
