/*
 * Sets four framework dependencies on a DeliveryAddressPresenter by direct field assignment, one
 * static method each. DeliveryAddressPresenterFactory calls each of them once after construction.
 * Values are stored unchecked, so null stays null and a second call replaces the first value.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryAddressPresenterMembersInjector
    implements MembersInjector<DeliveryAddressPresenter> {
  public DeliveryAddressPresenterMembersInjector() {}

  public static void injectErrorHandler(
      DeliveryAddressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DeliveryAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DeliveryAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DeliveryAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * The body is empty, so injecting through the MembersInjector interface changes nothing on the
     * instance.
     */
    @Override
    public void injectMembers(DeliveryAddressPresenter instance) {
        // Members are set through the static inject methods.
    }
}
