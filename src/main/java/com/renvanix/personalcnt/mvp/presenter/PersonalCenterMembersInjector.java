/*
 * Writes errorHandler, application, imageLoader and appManager into a PersonalCenterPresenter
 * after its constructor has run. PersonalCenterPresenterFactory calls these static setters in
 * turn, once each. Nothing is validated, so a null argument is stored as is and a later call
 * replaces the field.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterMembersInjector implements dagger.MembersInjector<PersonalCenterPresenter> {
  public PersonalCenterMembersInjector() {}

  public static void injectErrorHandler(PersonalCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PersonalCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PersonalCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PersonalCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * PersonalCenterPresenterFactory does not use this method; the fields are set only by the
     * static setters above.
     */
    @Override
    public void injectMembers(PersonalCenterPresenter instance) {
        // Members are set through the static inject methods.
    }
}
